/*
 * Stores a failed establishment load, wrapped as an Event of DataSourceError, in the view model's
 * currentEstablishmentErrorEvent holder.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError

class EstablishmentErrorCallback(
    private val viewModel: DeliveryViewModel
) : (Event<DataSourceError>) -> Unit {
    override fun invoke(estab: Event<DataSourceError>) {
        viewModel.currentEstablishmentErrorEvent.value = estab
    }
}
