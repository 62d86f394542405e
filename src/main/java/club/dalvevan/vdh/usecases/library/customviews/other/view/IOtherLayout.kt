package club.dalvevan.vdh.usecases.library.customviews.other.view

import club.dalvevan.vdh.usecases.library.customviews.other.FieldType

/**
 * A list of rows built from OtherItemData, one per item, in list order.
 */
interface IOtherLayout {
    fun setInitData(list: List<OtherItemData>)
    fun getItemView(type: FieldType): OtherItemView?
}
