/*
 * Sealed wrapper that lets one list hold either kind of order, each passing its own date to the
 * shared date property.
 */
package club.dalvevan.vdh.delivery.model

import club.dalvevan.vdh.model.network.dtos.Order
import java.util.Date

sealed class OrderItem(val date: Date?) {
    data class OrderEstabItem(val order: Order, val orderDate: Date?) : OrderItem(orderDate)
    data class OrderDeliveryItem(val order: OrderDelivery, val orderDate: Date?) : OrderItem(orderDate)
}
