/*
 * Turns a weekly schedule of delivery hours into per-day DayTimes for consecutive days starting
 * from a given date. Each day's windows combine its own hours with any overnight tail of the
 * previous day's hours. That tail appears as a window from midnight to the previous day's end
 * time.
 */
package club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector

import club.dalvevan.vdh.delivery.model.DeliveryTimes
import club.dalvevan.vdh.view.delivery.checkout.timepicker.calendar
import club.dalvevan.vdh.view.delivery.checkout.timepicker.offsetDay
import club.dalvevan.vdh.view.delivery.checkout.timepicker.previousDay
import club.dalvevan.vdh.view.delivery.checkout.timepicker.setEndOfDay
import club.dalvevan.vdh.view.delivery.checkout.timepicker.setStartOfDay
import club.dalvevan.vdh.view.delivery.checkout.timepicker.withTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DayTimesBuilder(
	val times: List<DeliveryTimes>,
	private val format: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)) {
	/**
	 * The count defaults to the schedule size, and entry i is built for forDate shifted by i days.
	 */
	fun build(forDate: Date, count: Int? = null) = Array(count ?: times.size) {
		makeDayTimes(forDate.offsetDay(it))
	}.toList()

	private fun makeDayTimes(date: Date) = DayTimes(date, makeRangesForDate(date))

	private fun makeRangesForDate(date: Date): List<DateRange> {
		// With an empty schedule or two closed days in a row, the day gets no windows and isWork
		// is false.
		if (times.isEmpty()) return listOf()
		val timeForDate = timeForDate(date)
		val timeForPrevDate = timeForDate(date.previousDay())
		val isTimeout = !timeForDate.deliveryIsWork && !timeForPrevDate.deliveryIsWork
		if (isTimeout) return listOf()

		// Both pairs are anchored on this date, so the previous day's hours land on this day's
		// calendar date.
		val (currStarDate, currEndDate) = makeDatesForTime(date, timeForDate)
		val (prevStartDate, prevEndDate) = makeDatesForTime(date, timeForPrevDate)

		// previous day's delivery continues past midnight into this day
		val is24H = timeForPrevDate.deliveryIsWork && prevEndDate.time < prevStartDate.time &&
			prevEndDate.time > Date(prevStartDate.time).apply { setStartOfDay() }.time

		// Moving the previous start to midnight turns an overnight shift into this day's tail:
		// previous hours 20:00-02:00 give 00:00-02:00 here.
		prevStartDate.setStartOfDay()
		// A current shift crossing midnight is clipped to the end of this day: 20:00-02:00 becomes
		// 20:00 to end of day.
		if (currEndDate.time < currStarDate.time) currEndDate.setEndOfDay()

		if (!timeForDate.deliveryIsWork) return if (is24H) listOf(DateRange(prevStartDate, prevEndDate)) else listOf()
		if (!is24H) return listOf(DateRange(currStarDate, currEndDate))

		// The tail comes before the day's own window, keeping the chronological order DayTimes
		// depends on.
		return listOf(DateRange(prevStartDate, prevEndDate), DateRange(currStarDate, currEndDate))
	}

	private fun makeDatesForTime(date: Date, time: DeliveryTimes): Pair<Date, Date> {
		// A missing start or end time is read as "00:00".
		return Pair(dateFromTimeString(date, time.startDelivery ?: "00:00"), dateFromTimeString(date, time.endDelivery ?: "00:00"))
	}

	/**
	 * Times use the HH:mm format; a string that cannot be parsed makes parse throw ParseException.
	 */
	private fun dateFromTimeString(forDate: Date, time: String) = requireNotNull(format.parse(time)?.let { forDate.withTime(it) }) {
		"Time incorrect format: $time"
	}

	private fun timeForDate(date: Date, offsetDays: Int = 0) = times[timeIndexForDate(date, offsetDays)]

	// Monday-based day index; negative offsets are shifted by whole weeks
	private fun timeIndexForDate(date: Date, offsetDays: Int = 0): Int {
		// Adding 7 keeps Sunday (1) from going negative, 1 - 2 + 7 = 6, and Wednesday gives 4 - 2
		// + 7 = 9, 9 % 7 = 2.
		return ((date.calendar().get(Calendar.DAY_OF_WEEK) - 2) + 7 + offsetDays + (if (offsetDays < 0) (-offsetDays / 7 + 1) * 7 else 0)) % times.size
	}
}
