/*
 * Shows each load stage's drawable or bitmap in the ImageView and then calls
 * startPostponedEnterTransition. A fragment that postponed its enter transition therefore resumes
 * on the first callback, whether the load started, failed, succeeded or was cleared.
 */
package club.dalvevan.vdh.usecases

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment

class NetworkStrategy(
    val fragment: Fragment,
    val imageView: ImageView
) : ImageLoadingProgress {

    override fun onLoadStarted(placeholder: Drawable?) {
        setDrawableToImageView(placeholder)
        fragment.startPostponedEnterTransition()
    }

    override fun onLoadFailed(placeholder: Drawable?) {
        setDrawableToImageView(placeholder)
        fragment.startPostponedEnterTransition()
    }

    override fun onResourceReady(resource: Bitmap) {
        setBitmapToImageView(resource)
        fragment.startPostponedEnterTransition()
    }

    /**
     * A null placeholder clears whatever image the view was showing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        setDrawableToImageView(placeholder)
        fragment.startPostponedEnterTransition()
    }

    fun setDrawableToImageView(image: Drawable?) {
        imageView.setImageDrawable(image)
    }

    fun setBitmapToImageView(image: Bitmap) {
        imageView.setImageBitmap(image)
    }
}
