/*
 * Loads all establishments and hands the one matching the view model's id to the callback.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject

suspend fun DeliveryViewModel.syncWithEstab(callback: (EstablishmentDeliveryObject) -> Unit) {
    loadEstablishments(EstablishmentsLoadedCallback(this, callback))
}
