package club.dalvevan.vdh.delivery.model

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * An establishment takes delivery orders only within its delivery hours.
 */
class DeliveryTimeTest {
    private fun at(hours: Int, minutes: Int): Date =
        Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hours); set(Calendar.MINUTE, minutes) }.time

    @Test
    fun withinRangeOnlyInsideTheHours() {
        val day = DeliveryTime("10:00", "22:00", null)
        assertTrue(day.isWithinRange(at(10, 0)))
        assertFalse(day.isWithinRange(at(22, 30)))
        // Hours past midnight.
        val night = DeliveryTime("20:00", "02:00", null)
        assertTrue(night.isWithinRange(at(1, 0)))
        assertFalse(night.isWithinRange(at(12, 0)))
        // The same start and end: all day.
        assertTrue(DeliveryTime("00:00", "00:00", null).isWithinRange(at(12, 0)))
    }
}
