package club.dalvevan.vdh.usecases.library.basicextensions

import android.view.View
import android.view.ViewTreeObserver

/**
 * Seconds to milliseconds, e.g. 0.2f gives 200.
 */
fun Float.getSecToMs(): Long = (this * 1000).toLong()

/**
 * Adds a scheme to an address that has none, so "example.com" gives "http://example.com"; an
 * address with http:// or https:// (any case) and a blank one are returned trimmed.
 */
fun formatAsUrl(url: String): String {
    val trimmed = url.trim()
    return if (trimmed.isEmpty() || trimmed.startsWith("http://", true) ||
        trimmed.startsWith("https://", true)) trimmed
    else "http://$trimmed"
}

/**
 * Runs action once, at the view's next global layout (when its size is known), then removes the
 * listener.
 */
fun <T : View> T.applyGlobalLayoutListener(action: (T) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action(this@applyGlobalLayoutListener)
        }
    })
}
