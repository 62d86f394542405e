/*
 * Tells DiffUtil how to compare two address lists. Rows count as the same item when their
 * mainAddress matches, and as unchanged only when secondaryAddress matches too. A row whose
 * secondary line alone differs is therefore updated in place rather than removed and reinserted.
 */
package club.dalvevan.vdh.delivery.view.map

import androidx.recyclerview.widget.DiffUtil
import club.dalvevan.vdh.delivery.model.AddressObject

class SearchDiffUtilCallback constructor(private val oldList: List<AddressObject>, private val newList: List<AddressObject>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.mainAddress == new.mainAddress
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.mainAddress == new.mainAddress && old.secondaryAddress == new.secondaryAddress
    }
}
