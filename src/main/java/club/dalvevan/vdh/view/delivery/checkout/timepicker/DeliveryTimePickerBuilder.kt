package club.dalvevan.vdh.view.delivery.checkout.timepicker

import android.content.Context

import androidx.core.content.ContextCompat

import club.dalvevan.vdh.R
import club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector.TimeReselector

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog

import java.util.Calendar
import java.util.Date

class DeliveryTimePickerBuilder(context: Context, reselector: TimeReselector? = null) : SingleDateAndTimePickerDialog.Builder(context) {

    private var minTime: Calendar = Calendar.getInstance()
    /**
     * Upper bound defaults to seven days after construction time.
     */
    private var maxTime = minTime.time.offsetDay(7).calendar()
    var defaultDate: Date? = null
        private set

    init {
        // If the reselector is not null then use the dates provided by the reselector.
        if (reselector != null) {
            // Ranges are computed from the current time before minDate and maxDate are read.
            reselector.calculateRanges(Date())
            minTime = reselector.minDate.calendar()
            maxTime = reselector.maxDate.calendar()
        }

        // Set the default date.
        defaultDate = minTime.time

        curved()
        bottomSheet()
        minDateRange(minTime.time)
        maxDateRange(maxTime.time)
        minutesStep(5)
        displayAmPm(false)
        // The day column appears only when featureDays exceeds 1; without a reselector it stays
        // hidden.
        displayDays((reselector?.featureDays ?: 0) > 1)

        // Set the colors of the date time picker.
        mainColor(ContextCompat.getColor(context, R.color.text))
        backgroundColor(ContextCompat.getColor(context, R.color.background))

        super.displayListener(object : SingleDateAndTimePickerDialog.DisplayListener {
            override fun onDisplayed(picker: SingleDateAndTimePicker) {

                // Set the default date here.
                picker.selectDate((defaultDate ?: picker.date).calendar())

                // Add a listener for whenever the date changes.
                picker.addOnDateChangedListener(object : SingleDateAndTimePicker.OnDateChangedListener {
                    override fun onDateChanged(s: String?, date: Date) {

                        // Determine whether or not the new date overrides the current date.
                        val newDate = reselector?.getReselectedDate(date, Date())
                        // A reselected date pins minimum and maximum to the same instant, leaving
                        // it the only choice.
                        if (newDate != null) {

                            // Set the max & min picker values to the new date.
                            picker.setMaxDate(newDate)
                            picker.setMinDate(newDate)
                        } else {
                            // Otherwise restore the construction-time range, undoing any earlier
                            // pinning.
                            picker.setMaxDate(maxTime.time)
                            picker.setMinDate(minTime.time)
                        }
                    }
                })
            }
        })
    }

    /**
     * Kept locally so onDisplayed selects this date; null falls back to the picker's current date.
     */
    override fun defaultDate(defaultDate: Date?): SingleDateAndTimePickerDialog.Builder {
        this.defaultDate = defaultDate
        return super.defaultDate(defaultDate)
    }
}
