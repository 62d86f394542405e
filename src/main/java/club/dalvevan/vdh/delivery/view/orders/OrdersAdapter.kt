/*
 * Lists order history in a RecyclerView that mixes delivery orders and establishment orders.
 * getItemViewType picks one of three layouts and uses the ViewType ordinal as the integer type,
 * and onCreateViewHolder maps that integer back to a holder class. onBindViewHolder then matches
 * holder and item types to choose a bind function. Only delivery rows respond to taps; they pass
 * the position and the wrapped OrderDelivery to the listener. formatHelper supplies the display
 * text for dates, prices, points and discounts, and loyaltyHelper decides which layout
 * establishment orders use.
 */
package club.dalvevan.vdh.delivery.view.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.OrderItem
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.utils.ViewFormatHelper
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper

class OrdersAdapter(
    val appContext: Context,
    val orders: List<OrderItem>,
    val loyaltyHelper: LoyaltyHelper,
    val formatHelper: ViewFormatHelper,
    val listener: OrderItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as the view type integers. Both getItemViewType and onCreateViewHolder
     * read the same ordinals, so the two stay consistent even if the constants are reordered.
     */
    enum class ViewType {
        EstabOrder,
        DeliveryOrder,
        DiscountOrder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.DeliveryOrder.ordinal -> {
                val binding = LayoutInflater.from(appContext)
                    .inflate(R.layout.item_delivery_order, parent, false)
                OrderDeliveryVH(binding)
            }
            ViewType.DiscountOrder.ordinal -> {
                val binding = LayoutInflater.from(appContext)
                    .inflate(R.layout.item_estab_discount_order, parent, false)
                OrderEstabDiscountVH(binding)
            }
            else -> {
                val binding = LayoutInflater.from(appContext)
                    .inflate(R.layout.item_estab_order, parent, false)
                OrderEstabVH(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    // Establishment orders use the discount layout when the loyalty program is discount-based
    override fun getItemViewType(position: Int): Int {
        val item = orders[position]
        // This when has no else branch, so it must cover every OrderItem subtype to compile. For
        // example, when isDiscount() is true an OrderEstabItem gets DiscountOrder, ordinal 2.
        return when (item) {
            is OrderItem.OrderEstabItem -> if (!loyaltyHelper.isDiscount()) ViewType.EstabOrder.ordinal else ViewType.DiscountOrder.ordinal
            is OrderItem.OrderDeliveryItem -> ViewType.DeliveryOrder.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = orders[position]
        // Both the holder type and the item type are checked. A pair that matches no branch is not
        // bound and keeps whatever the recycled holder showed before.
        if (holder is OrderDeliveryVH && item is OrderItem.OrderDeliveryItem) {
            bindDeliveryHolder(holder, item, position)
        } else if (holder is OrderEstabVH && item is OrderItem.OrderEstabItem) {
            bindEstabHolder(holder, item)
        } else if (holder is OrderEstabDiscountVH && item is OrderItem.OrderEstabItem) {
            bindDiscountHolder(holder, item)
        }
    }

    private fun bindDeliveryHolder(
        holder: OrderDeliveryVH,
        order: OrderItem.OrderDeliveryItem,
        position: Int
    ) {
        // Besides filling the text views, this sets a click handler. The other bind functions set
        // none, so establishment rows do not react to taps.
        holder.apply {
            titleTV.text = order.order.establishment.description.title
            addressTV.text = order.order.establishment.description.address
            dateTV.text = formatHelper.formatDate(order.date)
            statusTV.text = order.order.status.description.title
            sumTV.text = formatHelper.formatPrice(order.order.totalSum)
            // The text color comes from the order's status value, so rows with different statuses
            // can show different colors.
            statusTV.setTextColor(formatHelper.statusColor(order.order.status.orderStatus))
            // The position is captured when the row is bound. The listener gets the index the row
            // had at bind time along with the inner OrderDelivery, not the wrapping OrderItem.
            itemView.setOnOneClickListener {
                listener.onOrderClicked(position, order.order)
            }
        }

    }

    private fun bindEstabHolder(holder: OrderEstabVH, order: OrderItem.OrderEstabItem) {
        holder.apply {
            dateTV.text = formatHelper.formatDate(order.date)
            sumTV.text = formatHelper.formatPrice(order.order.sum)
            // points may be null; then formatPoints receives null for both the accrued and the
            // spent value.
            accruedTV.text = formatHelper.formatPoints(order.order.points?.accrual)
            spentTV.text = formatHelper.formatPoints(order.order.points?.spent)
        }
    }

    private fun bindDiscountHolder(holder: OrderEstabDiscountVH, order: OrderItem.OrderEstabItem) {
        holder.apply {
            dateTV.text = formatHelper.formatDate(order.date)
            sumTV.text = formatHelper.formatPrice(order.order.sum)
            // Discount rows show the order's discount in place of accrued and spent points.
            discountTV.text = formatHelper.formatDiscountPrice(order.order.discount)
        }
    }

    /**
     * Holder for delivery rows. Its views are found once, when the row is inflated.
     */
    class OrderDeliveryVH(binding: View) : RecyclerView.ViewHolder(binding) {
        val titleTV: TextView = binding.findViewById(R.id.order_history_item_tv_title)
        val addressTV: TextView = binding.findViewById(R.id.order_history_item_tv_address)
        val statusTV: TextView = binding.findViewById(R.id.order_history_item_tv_status)
        val dateTV: TextView = binding.findViewById(R.id.order_history_item_tv_date)
        val sumTV: TextView = binding.findViewById(R.id.order_history_item_tv_sum)
    }

    /**
     * Holder for establishment rows when the loyalty program is not discount-based.
     */
    class OrderEstabVH(binding: View) : RecyclerView.ViewHolder(binding) {
        val dateTV: AppCompatTextView = binding.findViewById(R.id.order_trans_item_tv_time)
        val sumTV: AppCompatTextView = binding.findViewById(R.id.order_trans_item_tv_sum)
        val titleTV: AppCompatTextView = binding.findViewById(R.id.order_trans_item_tv_title)
        val subtitleTV: AppCompatTextView = binding.findViewById(R.id.order_trans_item_tv_subtitle)
        val accruedTV: AppCompatTextView = binding.findViewById(R.id.order_trans_item_tv_accrued)
        val spentTV: AppCompatTextView = binding.findViewById(R.id.order_trans_item_tv_spent)
    }

    /**
     * Holder for establishment rows when loyaltyHelper reports a discount-based program.
     */
    class OrderEstabDiscountVH(binding: View) : RecyclerView.ViewHolder(binding) {
        val dateTV: AppCompatTextView = binding.findViewById(R.id.order_discount_item_tv_time)
        val sumTV: AppCompatTextView = binding.findViewById(R.id.order_discount_item_tv_sum)
        val discountTV: AppCompatTextView = binding.findViewById(R.id.order_discount_item_tv_discount)
    }
}
