/*
 * Forwards each checkout error event, unchanged, into the view model's checkoutErrorEvent,
 * replacing its previous value.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError

internal class OrderErrorHandler(val viewModel: DeliveryViewModel) :
    (Event<DataSourceError>) -> Unit {
    override fun invoke(it: Event<DataSourceError>) {
        viewModel.checkoutErrorEvent.value = it
    }

}
