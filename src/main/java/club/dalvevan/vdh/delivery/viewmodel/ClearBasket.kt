/*
 * Clears the basket, gives the raw response to the callback, signals the change, then resolves the
 * result with loadBasket as the second handler.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse

internal suspend fun DeliveryViewModel.clearBasket(callback: (DataSourceResponse<Unit>) -> Unit = ClearResponseHandler) =
    basketManager.clearBasket().let {
        callback(it)
        basketChanged()
        it.getResultSafe(ClearUnitHandler, { loadBasket() })
    }
