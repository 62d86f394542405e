/*
 * Holds consecutive days of delivery windows and answers bound and nearest-allowed-time queries
 * across them.
 */
package club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector

import club.dalvevan.vdh.view.delivery.checkout.timepicker.calendar
import java.util.Calendar
import java.util.Date

class DaysRanges(val ranges: List<DayTimes>) {
    /**
     * Days are scanned in order; the first day holding the date, or having a window after it,
     * gives the result.
     */
    fun calculateMinDate(date: Date): Date? {
        for (range in ranges) {
            range.getMinimalAllowedDate(date)?.let { return it }
        }

        return null
    }

    /**
     * The latest bound is the maxDate of the last working day.
     */
    fun calculateMaxDate() = ranges.lastOrNull { it.isWork }?.maxDate

    fun getAllowedDate(date: Date, lastSelectedDate: Date?) =
        firstWorkedRangeForDate(date)?.getAllowedDate(date, lastSelectedDate)

    private fun firstWorkedRangeForDate(date: Date): DayTimes? {
        val startIndex = rangeIndexForDate(date)
        if (startIndex == -1) return null

        // Closed days are skipped, so a date on a closed day is placed in the next working day's
        // windows.
        return ranges.subList(startIndex, ranges.size).firstOrNull { it.isWork }
    }

    private fun rangeIndexForDate(date: Date): Int {
        // Days are matched by day of month alone; -1 when no day matches.
        with(date.calendar().get(Calendar.DAY_OF_MONTH)) {
            ranges.forEachIndexed { i, range ->
                if (range.dayDate.calendar().get(Calendar.DAY_OF_MONTH) == this) return i
            }
        }

        return -1
    }
}
