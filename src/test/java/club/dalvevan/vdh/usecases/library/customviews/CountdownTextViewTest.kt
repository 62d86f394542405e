/*
 * Checks how CountdownTextView joins a prefix with the remaining time, shown as minutes and
 * seconds.
 */
package club.dalvevan.vdh.usecases.library.customviews

import android.graphics.Color

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountdownTextViewTest {

    @Test
    fun timeLeftIsShownInWholeSeconds_untilTheCountdownFinishes() {
        val view = CountdownTextView(RuntimeEnvironment.getApplication())
        // 61000 ms is 1 minute and 1 second, so the view shows 01:01.
        view.setText("Resend in", 61_000L, Color.RED)
        assertEquals("Resend in 01:01", view.text.toString())
        // 1 ms shows as 00:01, so any part of a second is expected to round up to a whole second.
        view.setText("Resend in", 1L, Color.RED)
        assertEquals("Resend in 00:01", view.text.toString())
        // Without a time, only the prefix is shown.
        view.setText("Resend in")
        assertEquals("Resend in", view.text.toString())
    }
}
