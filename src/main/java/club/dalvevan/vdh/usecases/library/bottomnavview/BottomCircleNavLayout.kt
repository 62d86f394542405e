package club.dalvevan.vdh.usecases.library.bottomnavview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The bottom navigation bar: one equally wide BottomNavItemView per tab, in list order.
 */
class BottomCircleNavLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The font of the tab titles; set it before init.
     */
    var typeface: Typeface? = null

    /**
     * The tab views made by init, in the order of its items, each with its own generated id.
     */
    val navItemsViews = arrayListOf<BottomNavItemView>()

    private var createdListener: OnBottomNavCreated? = null
    private var isCreated = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun init(items: List<BottomNavItemData>) {
        removeAllViews()
        navItemsViews.clear()
        isCreated = false
        items.forEach { item ->
            val itemView = BottomNavItemView(context)
            itemView.id = View.generateViewId()
            itemView.bind(item, typeface)
            navItemsViews.add(itemView)
            addView(itemView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        post { notifyCreated() }
    }

    /**
     * The listener is told once the tabs are laid out, at once if they already are.
     */
    fun setBottomNavCreatedListener(listener: OnBottomNavCreated) {
        createdListener = listener
        if (isCreated) listener.onCreated()
    }

    private fun notifyCreated() {
        if (isCreated) return
        isCreated = true
        createdListener?.onCreated()
    }
}
