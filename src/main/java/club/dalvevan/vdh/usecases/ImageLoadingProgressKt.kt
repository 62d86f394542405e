/*
 * Loads a URL into an ImageView with Glide in two passes, and rasterizes drawable resources for
 * Google Maps markers. loadImage first asks Glide for a cache-only result. On a hit it picks
 * CacheStrategy, on a miss NetworkStrategy, and either way it then starts a normal load. That
 * normal load's target forwards every callback to whichever strategy was chosen.
 * bitmapDescriptorFromVector draws a drawable at its intrinsic size into a bitmap for
 * BitmapDescriptorFactory.
 */
@file:JvmName("ImageLoadingProgressKt")

package club.dalvevan.vdh.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

// Chooses a strategy depending on whether the image is already cached, then loads it
fun loadImage(
    glide: RequestManager,
    fragment: Fragment,
    imageView: ImageView,
    url: String?
) {
    // This initial value is overwritten in both probe callbacks before loadFromNetwork is called.
    var strategy: ImageLoadingProgress = NetworkStrategy(fragment, imageView)

    // The target reads the captured var strategy at each callback, so it uses whatever the cache
    // probe assigned.
    fun loadFromNetwork() {
        glide.asBitmap()
            .load(url)
            .into(
                object : CustomTarget<Bitmap>() {

                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)
                        strategy.onLoadStarted(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        strategy.onLoadFailed(errorDrawable)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        strategy.onResourceReady(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        strategy.onLoadCleared(placeholder)
                    }
                }
            )
    }

    // onlyRetrieveFromCache(true) makes Glide report onLoadFailed instead of fetching when the URL
    // is not cached, which is how a hit is told from a miss.
    glide.asBitmap().load(url).onlyRetrieveFromCache(true).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            strategy = CacheStrategy(fragment, imageView)
            loadFromNetwork()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            strategy = NetworkStrategy(fragment, imageView)
            loadFromNetwork()
        }

        // The probe target is never attached to a view, so there is nothing to release here.
        override fun onLoadCleared(placeholder: Drawable?) {
            // NOP
        }
    })
}

/**
 * Returns null when the resource yields no drawable.
 */
fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
    return ContextCompat.getDrawable(context, vectorResId)?.run {
        // Bounds must be set before draw, or the drawable paints nothing; a 24 by 24 drawable
        // fills a 24 by 24 bitmap.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        // Bitmap.createBitmap throws if either intrinsic dimension is zero or negative.
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
