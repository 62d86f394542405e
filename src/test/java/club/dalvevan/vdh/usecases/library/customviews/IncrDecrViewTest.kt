/*
 * Checks that IncrDecrView's buttons stop at the minimum and maximum and are disabled there, and
 * that its listener hears each number the view takes.
 */
package club.dalvevan.vdh.usecases.library.customviews

import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IncrDecrView
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.OnNumberChangedListener

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IncrDecrViewTest {

    @Test
    fun numberStaysWithinItsLimits_andEveryChangeIsReported() {
        val view = IncrDecrView(RuntimeEnvironment.getApplication())
        val reported = arrayListOf<Int>()
        view.setOnNumberChangedListener(object : OnNumberChangedListener {
            override fun onChanged(currentNumber: Int) { reported.add(currentNumber) }
        })
        view.setMinNumber(1)
        view.setMaxNumber(3)
        // The listener is already set, so this 2 is reported. The leading 1 in the expected list
        // comes from setting the limits before this call.
        view.setCurrentNumber(2)
        view.incrBtn.performClick()
        // This second tap starts at the maximum, so it changes nothing and reports nothing.
        view.incrBtn.performClick()
        assertEquals(3, view.getCurrnentNumber())
        assertFalse(view.incrBtn.isEnabled)
        // Three taps from 3 give 2, then 1, then nothing at the minimum.
        repeat(3) { view.decrBtn.performClick() }
        assertEquals(1, view.getCurrnentNumber())
        assertFalse(view.decrBtn.isEnabled)
        // 10 is above the maximum of 3 and is expected to be clamped to 3, which is reported.
        view.setCurrentNumber(10)
        assertEquals(listOf(1, 2, 3, 2, 1, 3), reported)
    }
}
