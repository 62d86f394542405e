/*
 * From a loaded list, picks the establishment whose id matches the view model's establishment id.
 * It records that establishment as current and passes it on to the given callback.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject

class EstablishmentsLoadedCallback(
    private val viewModel: DeliveryViewModel,
    private val callback: (EstablishmentDeliveryObject) -> Unit
) : (ArrayList<EstablishmentDeliveryObject>) -> Unit {
    override fun invoke(ests: ArrayList<EstablishmentDeliveryObject>) {
        // firstOrNull takes the first match, so with ids [3, 7] and a target of 7 the second entry
        // is picked. An empty list or no match does nothing.
        ests.firstOrNull {it.id == viewModel.getEstablisgmentId() }?.let { estab ->
            viewModel.setCurrentEstab(estab)
            callback(estab)
        }
    }

}
