package club.dalvevan.vdh.usecases.library.customviews.other.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import club.dalvevan.vdh.usecases.library.customviews.other.FieldType

/**
 * Vertical list of OtherItemView rows. setInitData replaces all rows; getItemView finds the row of
 * a type, or null when the list holds no item of that type.
 */
class OtherLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IOtherLayout {

    private val itemViews = ArrayList<OtherItemView>()

    init {
        orientation = VERTICAL
    }

    override fun setInitData(list: List<OtherItemData>) {
        removeAllViews()
        itemViews.clear()
        list.forEach {
            val itemView = OtherItemView(context, it)
            itemViews.add(itemView)
            addView(itemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    override fun getItemView(type: FieldType): OtherItemView? = itemViews.firstOrNull { it.data.type == type }
}
