/*
 * Holds one delivery window between two instants and classifies a date as before, inside or after
 * it.
 */
package club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector

import club.dalvevan.vdh.view.delivery.checkout.timepicker.calendar
import club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector.DateRangeCheckResult.CONTAINS
import club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector.DateRangeCheckResult.LESS
import club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector.DateRangeCheckResult.MORE
import club.dalvevan.vdh.view.delivery.checkout.timepicker.setEndOfDay
import java.util.Date

class DateRange(val start: Date, val end: Date) {
    /**
     * A window whose start equals its end accepts any date, and its maxDate extends to the end of
     * that day: start = end = 09:00 gives maxDate 23:59:59 of that day.
     */
    val is24H = start.time == end.time
    val maxDate = if (is24H) end.calendar().setEndOfDay().time else end

    /**
     * Both bounds are inclusive, so a date equal to start or end counts as CONTAINS.
     */
    fun checkDate(date: Date) = when {
        is24H -> CONTAINS
        date.time < start.time -> LESS
        date.time > end.time -> MORE
        else -> CONTAINS
    }
}
