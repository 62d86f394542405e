/*
 * Models one calendar day as an ordered list of delivery windows and moves a requested time onto
 * an allowed moment within them. getMinimalAllowedDate keeps the exact instant, while
 * getAllowedDate first moves the time of day onto dayDate and then picks a window bound from where
 * it fell.
 */
package club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector

import club.dalvevan.vdh.view.delivery.checkout.timepicker.calendar
import club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector.DateRangeCheckResult.CONTAINS
import club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector.DateRangeCheckResult.LESS
import club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector.DateRangeCheckResult.MORE
import club.dalvevan.vdh.view.delivery.checkout.timepicker.setTimeFromDate
import java.util.Date

class DayTimes(val dayDate: Date, private val ranges: List<DateRange>) {
    /**
     * Both bounds rely on ranges being in chronological order; both are null when the day has no
     * windows.
     */
    val maxDate: Date? = ranges.lastOrNull()?.maxDate
    val minDate: Date? = ranges.firstOrNull()?.start
    val isWork get() = ranges.isNotEmpty()

    fun getMinimalAllowedDate(date: Date): Date? {
        ranges.forEach {
            val result = it.checkDate(date)
            // The first window that holds the date keeps it; a date before a window moves to that
            // window's start, and MORE moves on to the next window.
            if (result == CONTAINS) return date
            if (result == LESS) return it.start
        }

        return null
    }

    /**
     * Requires non-empty ranges, because first() and last() throw on empty lists; DaysRanges only
     * calls this on working days.
     */
    fun getAllowedDate(date: Date, prevAllowedDate: Date? = null): Date {
        val result = with(date) {
            dayDate.calendar().setTimeFromDate(this).time
        }
        val collected = collectCheckResults(result)

        // After every window gives the last end, and before the first gives the first start. A
        // date in a gap goes to the earlier window's end if the previous selection was later,
        // otherwise to the later window's start: with 08:00-12:00 and 14:00-18:00, 13:00 after
        // 15:00 gives 12:00, else 14:00.
        return when {
            collected.first() == CONTAINS -> result
            collected.last() == MORE -> ranges.last().end
            collected.first() == LESS -> ranges.first().start
            prevAllowedDate != null && prevAllowedDate.time > date.time -> ranges.first().end
            else -> ranges.last().start
        }
    }

    private fun collectCheckResults(date: Date): List<DateRangeCheckResult> {
        val collected = mutableListOf<DateRangeCheckResult>()
        ranges.forEach {
            val result = it.checkDate(date)
            // Stops at the first containing window with a single CONTAINS, so first() alone
            // identifies that case.
            if (result == CONTAINS) return listOf(result)
            collected.add(result)
        }

        return collected
    }
}
