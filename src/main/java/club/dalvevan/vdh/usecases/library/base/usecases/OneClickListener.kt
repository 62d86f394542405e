package club.dalvevan.vdh.usecases.library.base.usecases

import android.os.SystemClock
import android.view.View

/**
 * Clicks closer than this to the last accepted one are dropped.
 */
const val ONE_CLICK_INTERVAL_MS = 600L

/**
 * A click listener that ignores repeated taps: after a click runs the action, further clicks
 * within ONE_CLICK_INTERVAL_MS do nothing.
 */
fun View.setOnOneClickListener(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= ONE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(view)
        }
    }
}
