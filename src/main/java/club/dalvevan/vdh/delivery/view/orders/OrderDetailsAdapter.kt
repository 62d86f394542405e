/*
 * Shows the product lines of one order in a RecyclerView. Each OrderHistoryProductObject in items
 * becomes one row inflated from order_details_item, showing its title, quantity, price formatted
 * through formatHelper, and a modifications line that appears only when there is text for it.
 * OrderDetailsVH looks up the four text views once per inflated row, so binding only assigns
 * values.
 */
package club.dalvevan.vdh.delivery.view.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.OrderHistoryProductObject
import club.dalvevan.vdh.utils.ViewFormatHelper

class OrderDetailsAdapter(
    val appContext: Context,
    val formatHelper: ViewFormatHelper,
    var items: List<OrderHistoryProductObject>
) :
    RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailsVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsVH {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attaching to the RecyclerView itself.
        val binding = LayoutInflater.from(appContext)
            .inflate(R.layout.order_details_item, parent, false)
        return OrderDetailsVH(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderDetailsVH, position: Int) {
        val productObject = items[position]
        holder.itemTV.text = productObject.product.description.title
        // The quantity gets a prefix, so a quantity of 3 shows as "x 3".
        holder.amountTV.text = "x ${productObject.quantity}"
        holder.sumTV.text = formatHelper.formatPrice(productObject.price)
        val modsString = productObject.getModificationsString()
        holder.modificationsTV.text = modsString
        // Visibility is set on every bind because holders are recycled, so a row without
        // modifications must not keep a visible modifications line from an earlier row.
        holder.modificationsTV.isVisible = !modsString.isNullOrEmpty()
    }

    class OrderDetailsVH(binding: View) : RecyclerView.ViewHolder(binding) {
        val itemTV: TextView = binding.findViewById(R.id.order_details_item_tv_item)
        val amountTV: TextView = binding.findViewById(R.id.order_history_item_tv_amount)
        val sumTV: TextView = binding.findViewById(R.id.order_history_item_tv_sum)
        val modificationsTV: TextView = binding.findViewById(R.id.order_history_item_modifications)
    }
}
