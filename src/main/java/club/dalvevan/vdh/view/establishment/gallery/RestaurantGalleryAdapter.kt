/*
 * Shows a list of image addresses as thumbnails in a RecyclerView. Glide loads the string at each
 * holder's adapter position into its ImageView, with the app's placeholder while it loads. The
 * ImageView gets the bound position as its transition name. A click passes the position and that
 * ImageView to OnItemClickCallback, so the receiver can pair the thumbnail with a view of the same
 * name.
 */
package club.dalvevan.vdh.view.establishment.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R

import com.bumptech.glide.Glide

/**
 * Адаптер для Gallery
 *
 * [context] контекст
 * [listener] обработчик нажатий
 * [gallery] список картинок
 *
 */

class RestaurantGalleryAdapter(val context: Context,
                               val listener: OnItemClickCallback,
                               val gallery: ArrayList<String>):

    RecyclerView.Adapter<RestaurantGalleryAdapter.GalleryVH>() {


    class GalleryVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.restaurant_gallery_iv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryVH {
        return GalleryVH(
            LayoutInflater.from(parent.context).inflate(R.layout.restaurant_gallery_item, parent, false)
        )
    }

    override fun onBindViewHolder(myViewHolder: GalleryVH, position: Int) {
        // adapterPosition is -1 when the holder is no longer tied to an item, and returning keeps
        // gallery from being indexed with -1.
        if (myViewHolder.adapterPosition < 0) return

        Glide.with(context)
            .asDrawable()
            .load(gallery[myViewHolder.adapterPosition])
            .placeholder(App.generalIcons.placeholderId)
            .into(myViewHolder.image)

        ViewCompat.setTransitionName(myViewHolder.image, position.toString())

        // The position is read when the click happens, not captured at bind time, so the callback
        // gets the holder's position at that moment.
        myViewHolder.image.setOnClickListener {
            listener.onItemClicked(
                myViewHolder.adapterPosition,
                myViewHolder.image
            )
        }
    }

    override fun getItemCount(): Int {
        return gallery.size
    }

    interface OnItemClickCallback {
        fun onItemClicked(position: Int, imageView: ImageView)
    }

}
