package club.dalvevan.vdh.view.delivery.checkout.timepicker

import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Generic offset function that can alter any date */
fun Date.offset(field: Int, value: Int): Date {
    // Works on a fresh Calendar in the default time zone, so the receiver is never changed and a
    // new Date is returned. Overflow carries into larger fields: January 31 offset by one day
    // gives February 1, and negative values go backwards.
    return calendar().apply { add(field,value) }.time
}

/** Return a calendar representation of the date. */
fun Date.calendar() = Calendar.getInstance().apply { time = this@calendar }

/** Offset a date by a provided number of days */
fun Date.offsetDay(days: Int) = offset(Calendar.DAY_OF_MONTH,days)

/** Offset a date by a provided number of minutes */
fun Date.offsetMinutes(minutes: Int) = offset(Calendar.MINUTE,minutes)

/** Shortcut to offset a day */
fun Date.nextDay() = offsetDay(1)

/** Shortcut to offset a day */
fun Date.previousDay() = offsetDay(-1)

/** Whether or not the date is today. */
fun Date.isToday() = DateUtils.isToday(time)

/** Whether or not the date is tomorrow. */
fun Date.isTomorrow() = previousDay().isToday()

/** Whether or not the date is yesterday. */
fun Date.isYesterday() = nextDay().isToday()

/** Set a new time on the current date from another date's time. */
fun Date.withTime(timeDate: Date): Date = calendar().setTimeFromDate(timeDate).time

/** Sets the time of a date to 12:00am. */
fun Date.setStartOfDay() { time = calendar().setStartOfDay().time.time }

/** Sets the time of a date to 11:59:59pm. */
fun Date.setEndOfDay() { time = calendar().setEndOfDay().time.time }

/** Return the date as a formatted string. */
fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.US).format(this)
