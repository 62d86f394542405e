/*
 * Corrects a user-picked delivery time to a moment the schedule allows. Each getReselectedDate
 * call rebuilds the day windows from now and clamps the date to minDate and maxDate. Otherwise it
 * moves the date into a day's windows, and remembers the last result to decide which way to leave
 * a gap.
 */
package club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector

import club.dalvevan.vdh.delivery.model.DeliveryTimes
import club.dalvevan.vdh.view.delivery.checkout.timepicker.offsetMinutes
import java.util.Date

class TimeReselector(
    deliveryTimes: List<DeliveryTimes>,
    private val minutesOffset: Int = 10,
    val featureDays: Int? = 1
) {
    private val builder = DayTimesBuilder(deliveryTimes)
    private var daysRanges = DaysRanges(emptyList())
    private var lastReselectedDate: Date? = null
    var maxDate: Date = Date()
        private set
    var minDate: Date = Date()
        private set

    init {
        // Built from the current time, so minDate and maxDate are usable before the first call.
        calculateRanges(Date())
    }

    fun calculateRanges(now: Date) {
        // The earliest moment is now plus minutesOffset, 10:00 with 10 gives 10:10, while the days
        // are built from now itself.
        with(now.offsetMinutes(minutesOffset)) {
            buildDaysRanges(now)

            minDate = daysRanges.calculateMinDate(this) ?: this
            maxDate = daysRanges.calculateMaxDate() ?: this
        }
    }

    fun getReselectedDate(date: Date, now: Date): Date? {
        calculateRanges(now)

        // A null result means the date is already allowed or no working day matched it.
        val result = when {
            date.time < minDate.time -> minDate
            date.time > maxDate.time -> maxDate
            else -> calculateCorrectedDate(date)
        }

        // When unchanged, the picked date itself is remembered for the next gap decision.
        lastReselectedDate = result ?: date

        return result
    }

    private fun buildDaysRanges(date: Date) {
        daysRanges = DaysRanges(builder.build(date, featureDays))
    }

    private fun calculateCorrectedDate(date: Date): Date? {
        val allowedDate = daysRanges.getAllowedDate(date, lastReselectedDate)

        return when (allowedDate) {
            // Date equality compares milliseconds, so an unchanged date yields null.
            date -> null
            else -> allowedDate
        }
    }
}
