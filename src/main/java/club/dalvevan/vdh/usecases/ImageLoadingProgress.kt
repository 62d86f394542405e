/*
 * Receives the four Glide target callbacks, with the transition dropped from onResourceReady, so
 * each strategy can react per load stage.
 */
package club.dalvevan.vdh.usecases

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

interface ImageLoadingProgress {

    fun onLoadStarted(placeholder: Drawable?)

    fun onLoadFailed(placeholder: Drawable?)

    fun onResourceReady(resource: Bitmap)

    fun onLoadCleared(placeholder: Drawable?)
}
