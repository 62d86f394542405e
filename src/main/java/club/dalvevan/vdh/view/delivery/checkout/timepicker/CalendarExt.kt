package club.dalvevan.vdh.view.delivery.checkout.timepicker

import java.util.Calendar
import java.util.Date

/** Set the time of a calendar instance. */
fun Calendar.setTime(hours: Int,minutes: Int,seconds:Int = 0) = apply {
    set(Calendar.HOUR_OF_DAY,hours)
    set(Calendar.MINUTE,minutes)
    set(Calendar.SECOND,seconds)
    set(Calendar.MILLISECOND,0)
}

/** Set a calendar instance's time from the time of a date instance. */
fun Calendar.setTimeFromDate(date: Date) = apply {
    val dateTime = date.calendar()
    val hours = dateTime.get(Calendar.HOUR_OF_DAY)
    val minutes = dateTime.get(Calendar.MINUTE)
    // Only hour and minute are copied; seconds and milliseconds become zero and the receiver's
    // date part stays, so 10:37:45 becomes 10:37:00.
    setTime(hours,minutes,0)
}

/** Set a calendar instance time to the start of the day (12:00am). */
fun Calendar.setStartOfDay() = setTime(0,0)

/** Set a calendar instance time to the end of the day (11:59:59pm). */
fun Calendar.setEndOfDay() = setTime(23,59,59)
