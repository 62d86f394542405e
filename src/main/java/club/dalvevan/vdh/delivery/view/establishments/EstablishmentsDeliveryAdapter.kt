/*
 * Lists establishments as rows showing title, address, working hours, distance and an image, and
 * decides for each row whether it can be picked. Each bind runs a fixed chain of checks. It ends
 * in either hideBlock, which clears the overlay and wires the row click to the establishment
 * listener, or block, which shows a dimmed overlay with a reason. Tapping the distance area
 * reports the establishment's coordinates whatever the row's state.
 */
package club.dalvevan.vdh.delivery.view.establishments

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.DeliveryType
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import com.bumptech.glide.Glide
import java.util.Date

class EstablishmentsDeliveryAdapter(
        val appContext: Context,
        val context: Activity,
        val listener: EstablishmentsDeliveryClickListener,
        var list: List<EstablishmentDeliveryObject> = ArrayList(),
        val deliveryType: DeliveryType,
        val onDistanceClickedListener: DistanceClickListener)
    : RecyclerView.Adapter<EstablishmentsDeliveryAdapter.EstablishmentsDeliveryAdapterVH>() {

    /**
     * Read once from the activity's resources when the adapter is built, then appended to every
     * distance.
     */
    val distanceUnits = context.resources.getString(R.string.kilometers_short)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstablishmentsDeliveryAdapterVH {
        val v = LayoutInflater.from(context).inflate(R.layout.item_delivery_estab, parent, false)
        return EstablishmentsDeliveryAdapterVH(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EstablishmentsDeliveryAdapterVH, position: Int) {
        val estab = list[position]

        // Formats to two decimals in the default locale, so a distance of 3.456 shows as 3.46
        // followed by the units.
        holder.distanceTV.text = "${String.format("%.2f", estab.distance)} $distanceUnits"
        holder.title.text = estab.description.title
        holder.address.text = estab.description.address
        holder.time.text = getTimeString(estab)
        holder.itemView.clipToOutline = true
        holder.image.clipToOutline = true

        holder.distance.setOnOneClickListener {
            onDistanceClickedListener.onDistanceClicked(
                    estab.latitude.toFloat(),
                    estab.longitude.toFloat())
        }

        Glide.with(appContext)
                .load(estab.images.original)
                .centerInside()
                .placeholder(App.generalIcons.placeholderId)
                .into(holder.image)

        // Checks run in order and the first match wins. Pickup rows are never blocked. Otherwise
        // delivery must be available, the distance must be strictly inside the radius (radius 5
        // with distance 5 is blocked), and the current time must fall within the delivery time.
        if (deliveryType == DeliveryType.PICKUP) {
            hideBlock(holder, position)
        } else if (!estab.isDeliveryAvailable) {
            block(holder, context.getString(R.string.delivery_not_available))
        } else if (estab.deliveryRadius <= estab.distance) {
            block(holder, appContext.getString(R.string.delivery_out_of_radius))
        } else if (!estab.getDeliveryTime().isWithinRange(Date())) {
            block(holder, context.getString(R.string.delivery_not_available))
        } else {
            hideBlock(holder, position)
        }
    }

    private fun getTimeString(estab: EstablishmentDeliveryObject): String {
        // A null isOpened counts as open; only an explicit false shows the closed text.
        return if (estab.isOpened != false) estab.getShortWorkTime()
        else context.getString(R.string.restaurant_closed)
    }

    /**
     * Sets the overlay, its text and the click listener on every call, because holders are
     * recycled and block may have changed them earlier.
     */
    fun hideBlock(holder: EstablishmentsDeliveryAdapterVH, position: Int) {
        holder.imageBlock.alpha = 0f
        holder.textBlock.visibility = View.GONE
        holder.itemView.setOnClickListener {
            // Reads the list at tap time, using the position captured during bind.
            listener.onEstablishmentsDeliveryClicked(position, list[position])
        }
    }

    fun block(holder: EstablishmentsDeliveryAdapterVH, text: String) {
        holder.imageBlock.alpha = 0.5f
        holder.textBlock.visibility = View.VISIBLE
        holder.textBlock.text = text
        // Blocked items ignore clicks
        holder.itemView.setOnClickListener { }
    }

    class EstablishmentsDeliveryAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.item_delivery_estab_title_tv)
        var address: TextView = itemView.findViewById(R.id.item_delivery_estab_address_tv)
        var time: TextView = itemView.findViewById(R.id.item_delivery_estab_time_tv)
        var distanceTV: TextView = itemView.findViewById(R.id.item_delivery_estab_distance_tv)
        var distance: View = itemView.findViewById(R.id.item_delivery_estab_distance)
        var image: ImageView = itemView.findViewById(R.id.item_delivery_estab_image)
        var imageBlock: ImageView = itemView.findViewById(R.id.item_delivery_estab_image_block)
        var textBlock: TextView = itemView.findViewById(R.id.item_delivery_estab_image_block_text)
    }

}
