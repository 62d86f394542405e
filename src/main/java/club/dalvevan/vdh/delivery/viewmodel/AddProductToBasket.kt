/*
 * Adds an item to the basket under the current establishment's id, which must not be null, and
 * routes the outcome to the success and failure handlers.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.BasketItem

internal suspend fun DeliveryViewModel.addProductToBasket(basketItem: BasketItem) {
    basketManager.addItem(
        basketItem.copy(establishmentId = currentEstablishment!!.id)
    ).getResultSafe(
        onAddSucceeded(),
        onAddFailed()
    )
}
