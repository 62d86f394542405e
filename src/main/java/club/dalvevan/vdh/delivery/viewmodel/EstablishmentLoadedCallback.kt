/*
 * Handles a loaded establishment by publishing it, recording it as current, and then requesting
 * the basket.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject

class EstablishmentLoadedCallback(
    private val viewModel: DeliveryViewModel
) : (EstablishmentDeliveryObject) -> Unit {
    override fun invoke(estab: EstablishmentDeliveryObject) {
        viewModel.currentEstablishmentEvent.value = estab
        viewModel.setCurrentEstab(estab)

        // The basket load comes last, after the establishment is recorded as current.
        viewModel.loadBasket()
    }
}
