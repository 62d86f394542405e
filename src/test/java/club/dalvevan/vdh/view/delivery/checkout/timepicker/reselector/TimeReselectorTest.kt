/*
 * Checks how delivery times move into working hours: TimeReselector returns null for a date that
 * already fits or moves it to a bound, and DayTimesBuilder carries hours that pass midnight into
 * the next day.
 */
package club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector

import club.dalvevan.vdh.delivery.model.DeliveryTimes
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TimeReselectorTest {
    /**
     * clear() zeroes seconds and milliseconds, so these dates compare equal to the whole-minute
     * results; the default time zone applies.
     */
    private fun at(day: Int, hour: Int, minute: Int = 0): Date = Calendar.getInstance().apply {
        clear(); set(2026, Calendar.DECEMBER, day, hour, minute)
    }.time

    /**
     * Seven equal entries, so any weekday the date falls on gets the same hours; the third
     * argument is always null.
     */
    private fun week(start: String?, end: String?, isWork: Boolean? = true) =
        List(7) { DeliveryTimes(start, end, null, isWork) }

    @Test
    fun timeInWorkingHoursStays_andOutsideMovesToTheBounds() {
        val reselector = TimeReselector(week("10:00", "22:00"))
        val now = at(16, 12)  // a Wednesday
        assertNull(reselector.getReselectedDate(at(16, 15), now))
        // 11:00 is before opening, but now is 12:00, so the result is 12:10, ten minutes after
        // now, not the 10:00 opening.
        assertEquals(at(16, 12, 10), reselector.getReselectedDate(at(16, 11), now))
        assertEquals(at(16, 22), reselector.getReselectedDate(at(16, 23), now))
    }

    @Test
    fun beforeOpeningTheMinimumIsTheOpening() {
        val reselector = TimeReselector(week("10:00", "22:00"))
        reselector.calculateRanges(at(16, 7))
        assertEquals(at(16, 10), reselector.minDate)
    }

    @Test
    fun nightHoursOfYesterdayComeFirst() {
        // With 18:00–02:00 hours, the day built from midnight starts with the previous night's
        // hours: 01:00 stays, 05:00 moves to 18:00.
        val days = DayTimesBuilder(week("18:00", "02:00")).build(at(16, 0), 1)
        val first = days.single()
        assertEquals(at(16, 0), first.minDate)
        assertEquals(at(16, 1), first.getMinimalAllowedDate(at(16, 1)))
        assertEquals(at(16, 18), first.getMinimalAllowedDate(at(16, 5)))
        // Hours that end at midnight carry nothing into the next day.
        val untilMidnight = DayTimesBuilder(week("10:00", "00:00")).build(at(16, 0), 1).single()
        assertEquals(at(16, 10), untilMidnight.getMinimalAllowedDate(at(16, 5)))
    }
}
