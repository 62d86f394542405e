package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError

/**
 * addProductToBasket's success handler: the basket is redrawn with the stored line.
 */
internal fun DeliveryViewModel.onAddSucceeded(): (BasketItem) -> Unit = { basketChanged() }

/**
 * addProductToBasket's error handler: the failure is posted, then the basket is reloaded so it
 * matches the server again.
 */
internal fun DeliveryViewModel.onAddFailed(): (Event<DataSourceError>) -> Unit = {
    basketItemError.value = it
    loadBasket()
}
