package club.dalvevan.vdh.usecases.library.customviews.datepicker

import android.os.Parcelable
import java.util.Calendar

/**
 * Receives the date confirmed in a SlideDatePickerDialog. Parcelable because it travels in the
 * dialog's arguments.
 */
interface SlideDatePickerDialogCallback : Parcelable {
    /**
     * days: day of month; month: 1 to 12; calendar: the chosen date.
     */
    fun onPositiveClick(days: Int, month: Int, year: Int, calendar: Calendar)
}
