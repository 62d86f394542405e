/*
 * Shows a list of image URLs as rounded thumbnails loaded with Glide and reports taps to
 * OnListItemClicked with the position and the tapped view. Each view holder installs a rounded
 * outline once when it is created, so recycled rows keep the rounding without redoing it on bind.
 */
package club.dalvevan.vdh.view.establishment

import android.content.Context
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R

import com.bumptech.glide.Glide

class GalleryAdapter(
    val context: Context,
    val list: List<String>,
    val listener: OnListItemClicked
) : RecyclerView.Adapter<GalleryAdapter.GalleryAdapterVH>() {

    class GalleryAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById<AppCompatImageView>(R.id.restaurant_gallery_iv)

        init {
            // Outlines the image as a rectangle of its current width and height with a 10-pixel
            // corner radius, recomputed whenever the outline is requested.
            image.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    outline?.setRoundRect(
                        0,
                        0,
                        view!!.width,
                        view.height,
                        10f
                    )
                }
            }

            // Without clipping, the outline would only shape shadows and the image would still
            // draw square corners.
            image.clipToOutline = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryAdapterVH {
        return GalleryAdapterVH(
            LayoutInflater.from(context)
                .inflate(R.layout.restaurant_gallery_item, parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: GalleryAdapterVH, position: Int) {
        // Shows the app's general placeholder until the URL's image loads.
        Glide.with(context)
            .load(list[position])
            .placeholder(App.generalIcons.placeholderId)
            .into(holder.image)
        // The position captured at bind time is passed with the tapped image view.
        holder.image.setOnClickListener {
            listener.onListItemClicked(position, it)
        }
    }

}
