/*
 * Updates a basket item and passes the manager's response to onUpdated.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.BasketItem

internal suspend fun DeliveryViewModel.updateBasketItem(item: BasketItem) =
    basketManager.updateItem(item).let { onUpdated(it) }
