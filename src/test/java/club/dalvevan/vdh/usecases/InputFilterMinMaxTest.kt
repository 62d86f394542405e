package club.dalvevan.vdh.usecases

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The checkout's bonus field takes only an amount from 0 to the allowed bonus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputFilterMinMaxTest {
    @Test
    fun keepsOnlyEditsThatLeaveANumberInRange() {
        val filter = InputFilterMinMax(0, 50)
        // "4" typed after "1" gives 14: kept; "9" after "5" gives 59: dropped.
        assertNull(filter.filter("4", 0, 1, SpannedString("1"), 1, 1))
        assertEquals("", filter.filter("9", 0, 1, SpannedString("5"), 1, 1).toString())
        assertEquals("", filter.filter("x", 0, 1, SpannedString("1"), 1, 1).toString())
        // "x" typed over the selected "12" is dropped, and the "12" it would remove stays.
        assertEquals("12", filter.filter("x", 0, 1, SpannedString("12"), 0, 2).toString())
    }
}
