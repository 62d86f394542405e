/*
 * Stores a created order on the view model, then sets checkout success to Event(true), so the
 * order is set before the event changes.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.OrderResponseObject
import club.dalvevan.vdh.usecases.library.base.usecases.Event

internal class OrderCreatedHandler(val viewModel: DeliveryViewModel) : (OrderResponseObject) -> Unit {
    override fun invoke(it: OrderResponseObject) {
        viewModel.orderIsCreated.value = it
        viewModel.checkoutSuccessEvent.value = Event(true)
    }

}
