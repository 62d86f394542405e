/*
 * Deletes a basket item and passes the manager's response to onUpdated.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.BasketItem

internal suspend fun DeliveryViewModel.deleteBasketItem(item: BasketItem) =
    basketManager.deleteItem(item).let { onUpdated(it) }
