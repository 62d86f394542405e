/*
 * Shows orders in a RecyclerView, one order_item row per entry, with the date, sum, accrued points
 * and spent points each formatted by ViewFormatHelper. The view holder looks up its four text
 * views once when it is created, so binding only sets text.
 */
package club.dalvevan.vdh.view.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.Order
import club.dalvevan.vdh.utils.ViewFormatHelper

class OrdersHistoryAdapter(
    val appContext: Context,
    val formatHelper: ViewFormatHelper,
    val orders: ArrayList<Order>
) : RecyclerView.Adapter<OrdersHistoryAdapter.OrdersHisroryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersHisroryVH {
        // Inflates with the adapter's own context rather than the parent's, so the row takes that
        // context's theme.
        val view = LayoutInflater.from(appContext).inflate(R.layout.order_item, parent, false)
        return OrdersHisroryVH(view)
    }

    override fun getItemCount(): Int {
        // Reads the size of the list as it was passed in, so later changes to that list appear
        // only after the adapter is notified.
        return orders.size
    }

    override fun onBindViewHolder(holder: OrdersHisroryVH, position: Int) {
        val order = orders[position]
        holder.dateTV.text = formatHelper.formatDate(order.date)
        holder.sumTV.text = formatHelper.formatPrice(order.sum)
        // An order with no points object passes null to formatPoints for both the accrued and
        // spent fields.
        holder.accruedTV.text = formatHelper.formatPoints(order.points?.accrual)
        holder.spentTV.text = formatHelper.formatPoints(order.points?.spent)
    }

    class OrdersHisroryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTV: AppCompatTextView = itemView.findViewById(R.id.order_trans_item_tv_time)
        val sumTV: AppCompatTextView = itemView.findViewById(R.id.order_trans_item_tv_sum)
        val accruedTV: AppCompatTextView = itemView.findViewById(R.id.order_trans_item_tv_accrued)
        val spentTV: AppCompatTextView = itemView.findViewById(R.id.order_trans_item_tv_spent)
    }
}
