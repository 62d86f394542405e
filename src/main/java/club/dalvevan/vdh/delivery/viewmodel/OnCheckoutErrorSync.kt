/*
 * Syncs the current establishment with the basket in a launched coroutine, which this function
 * does not wait for.
 */
package club.dalvevan.vdh.delivery.viewmodel

import kotlinx.coroutines.launch

internal suspend fun DeliveryViewModel.onCheckoutErrorSync() {
    getCurrentEstab { establishment ->
        launch {
            syncEstablishmentWithBasket(establishment.id)
        }
    }
}
