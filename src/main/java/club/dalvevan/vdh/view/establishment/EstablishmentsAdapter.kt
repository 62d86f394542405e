/*
 * Binds establishment records to list rows. Each row shows a title, an address, the formatted
 * working time, an open/closed colour indicator, an optional distance and an image loaded with
 * Glide using an Authorization header. Row taps go to EstablishmentClickListener and distance taps
 * go to DistanceClickListener with the establishment's coordinates, so the hosting screen decides
 * what both do. The list is a public mutable ArrayList that the owner can refill in place before
 * calling notifyDataSetChanged.
 */
package club.dalvevan.vdh.view.establishment

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.view.setImageColor
import club.dalvevan.vdh.usecases.PhoneManager
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.base.util.formatAsWorkingTime

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class EstablishmentsAdapter(
    val appContext: Context,
    val context: Activity,
    val listener: EstablishmentClickListener,
    var list: ArrayList<EstablishmentDeliveryObject> = arrayListOf(),
    private val distanceAvailable: Boolean,
    val phoneManager: PhoneManager,
    val token: String,
    private val onDistanceClickedListener: DistanceClickListener
) : RecyclerView.Adapter<EstablishmentsAdapter.RestarauntsVH>() {

    /**
     * Unit suffix read once from the activity's resources and appended to every distance text.
     */
    private val distanceUnits = context.resources.getString(R.string.kilometers_short)

    /**
     * Looks up each row's views once per inflated row; distanceTV is searched inside the distance
     * view rather than the whole row.
     */
    class RestarauntsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.restaurant_item_title_tv)
        var address: TextView = itemView.findViewById(R.id.restaurant_item_address_tv)
        var time: TextView = itemView.findViewById(R.id.restaurant_item_date_tv)
        var distance: View = itemView.findViewById(R.id.restaurant_item_distance)
        var container: View = itemView.findViewById(R.id.restaurant_item_container)
        var image: ImageView = itemView.findViewById(R.id.restaurant_item_image)
        var workTimeIndicator: AppCompatImageView = itemView.findViewById(R.id.workTimeRestIv)
        var distanceTV: TextView = distance.findViewById(R.id.restaurant_distance_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestarauntsVH {
        return RestarauntsVH(
            LayoutInflater.from(context).inflate(R.layout.restaurant_item, parent, false)
        )
    }

    override fun getItemCount(): Int = list.size


    override fun onBindViewHolder(holder: RestarauntsVH, position: Int) {
        val current = list[position]
        if (distanceAvailable) {
            // Formats with two decimals in the default locale, then adds a space and the unit
            // string; a distance of 1.234 shows as "1.23" followed by the unit.
            holder.distanceTV.text = "${String.format("%.2f", current.distance)} $distanceUnits"
        } else {
           // When distances are unavailable, the distance view is made transparent instead of
           // removed, so it still takes up its space in the row.
           holder.distance.alpha = 0F
        }
        holder.itemView.setOnClickListener {
            // Reads the item from list when the tap happens, using the position captured at bind
            // time.
            listener.onRestaurantClicked(position, holder, list[position])
        }
        holder.distance.setOnOneClickListener {
            onDistanceClickedListener.onDistanceClicked(
                current.latitude.toFloat(),
                current.longitude.toFloat()
            )
        }
        // A null isOpened is treated as open; only an explicit false selects the closed colour.
        holder.workTimeIndicator.setImageColor(
            if (current.isOpened == false) R.color.colorCloseEstab else R.color.colorOpenEstab
        )
        holder.title.text = current.description.title
        holder.address.text = current.description.address
        holder.time.text =
            current.currentWorkTime.formatAsWorkingTime(appContext.getString(R.string.work_24h))
        // Each image request sends the token as its Authorization header; LazyHeaders builds the
        // header set that travels with the URL.
        val url = GlideUrl(
            current.images.original,
            LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build()
        )

        // Clips the row's drawing to its outline, so the image cannot draw past the row's
        // background shape.
        holder.itemView.clipToOutline = true
        // Loads with the application context and scales the image to fit inside the view, showing
        // the app's general placeholder until it arrives.
        Glide.with(appContext)
            .load(url)
            .centerInside()
            .placeholder(App.generalIcons.placeholderId)
            .into(holder.image)

    }
}
