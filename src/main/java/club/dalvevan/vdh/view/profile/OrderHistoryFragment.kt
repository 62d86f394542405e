/*
 * Reuses the orders screen from OrdersFragment and changes only its toolbar, which gets the
 * orders-history title.
 */
package club.dalvevan.vdh.view.profile

import android.view.View

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment

class OrderHistoryFragment : OrdersFragment() {
    override fun setupToolbar(view: View) {
        initToolbar(
            appContext,
            view.findViewById<View>(R.id.fragment_delivery_orders_toolbar),
            getString(R.string.orders_history),
            false,
            false
        )
    }
}
