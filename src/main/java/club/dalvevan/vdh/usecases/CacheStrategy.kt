/*
 * Image-loading callback that puts the loaded bitmap into imageView, or the placeholder on failure
 * or clear. It then resumes the fragment's postponed enter transition, so the transition starts
 * only once the image is settled.
 */
package club.dalvevan.vdh.usecases

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.fragment.app.Fragment

class CacheStrategy(val fragment: Fragment, val imageView: ImageView): ImageLoadingProgress {

  /**
   * Does nothing, so the transition stays postponed until a later callback.
   */
  override fun onLoadStarted(placeholder: Drawable?) {

  }

  override fun onLoadFailed(placeholder: Drawable?) {
    setDrawableToImageView(placeholder)
    fragment.startPostponedEnterTransition()
  }

  override fun onResourceReady(resource: Bitmap) {
    setBitmapToImageView(resource)
    fragment.startPostponedEnterTransition()
  }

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
