package club.dalvevan.vdh.delivery.managers

import club.dalvevan.vdh.delivery.model.BasketItem

import javax.inject.Inject

/**
 * The basket's state as the server last confirmed it: its lines, and through them the
 * establishment they are ordered from. The list object stays the same; its content is replaced.
 */
class Basket @Inject constructor() {

    val currentBasketList = ArrayList<BasketItem>()

    /**
     * The establishment of the basket's lines, 0 while the basket is empty.
     */
    val establisgmentId: Int
        get() = currentBasketList.firstOrNull()?.establishmentId ?: 0

    fun setItems(items: List<BasketItem>) {
        currentBasketList.clear()
        currentBasketList.addAll(items)
    }

    fun addItem(item: BasketItem) {
        currentBasketList.add(item)
    }

    /**
     * Replaces the line with the same id; an unknown id changes nothing.
     */
    fun updateItem(item: BasketItem) {
        val index = currentBasketList.indexOfFirst { it.id == item.id }
        if (index >= 0) currentBasketList[index] = item
    }

    fun deleteItem(item: BasketItem) {
        currentBasketList.removeAll { it.id == item.id }
    }

    fun clear() {
        currentBasketList.clear()
    }

    /**
     * The line holding the same product with the same modifications, if any.
     */
    fun findSameItem(item: BasketItem): BasketItem? =
        currentBasketList.firstOrNull {
            it.product.id == item.product.id && it.modificationIds.toSet() == item.modificationIds.toSet()
        }
}
