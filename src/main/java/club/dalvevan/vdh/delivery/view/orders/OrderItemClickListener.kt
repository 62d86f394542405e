/*
 * Callback through which an order row reports a tap, with its position.
 */
package club.dalvevan.vdh.delivery.view.orders

import club.dalvevan.vdh.delivery.model.OrderDelivery

interface OrderItemClickListener {
    fun onOrderClicked(position: Int, orderItem: OrderDelivery)
}
