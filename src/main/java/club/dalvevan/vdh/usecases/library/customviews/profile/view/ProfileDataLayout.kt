/*
 * Builds one ProfileItemView per ProfileItemData and stacks them, 8dp apart, in list order.
 * setInitData has to come first, because udpate gives each new item the stored model and links
 * each item's changes to the stored listener. An udpate before it builds EDIT items whose changes
 * reach no one.
 */
package club.dalvevan.vdh.usecases.library.customviews.profile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/**
 * Vertical list of the form's fields. Each setInitData or udpate replaces every field.
 */
class ProfileDataLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IProfileDataLayout {

    private val items = ArrayList<ProfileItemView>()
    private var model = ProfileEditModel.EDIT
    private var listener: OnChangedListener? = null

    init {
        orientation = VERTICAL
    }

    override fun setInitData(list: List<ProfileItemData>, model: ProfileEditModel, listener: OnChangedListener) {
        this.model = model
        this.listener = listener
        udpate(list)
    }

    override fun udpate(list: List<ProfileItemData>) {
        removeAllViews()
        items.clear()
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        list.forEach {
            // The lambda reads listener when a change happens, not when the item is built.
            val item = ProfileItemView(context, it, model) { listener?.onChanged() }
            items.add(item)
            addView(item, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = margin })
        }
    }

    override fun getItems(): List<ProfileItemView> = ArrayList(items)
}
