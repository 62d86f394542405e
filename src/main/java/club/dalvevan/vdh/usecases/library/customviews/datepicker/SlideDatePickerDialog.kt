/*
 * Builds a dialog from its arguments: day, month and year wheels, plus a header showing the
 * selected date. Each user turn of a wheel goes to onPickersChanged. It rebuilds selected from the
 * three wheels, fixes overlong days, clamps the date into startDate..endDate, and calls
 * showSelected. showSelected then narrows each wheel's range to what that year and month allow and
 * rewrites the headers. selected survives recreation through the saved state, and confirm passes
 * it to the parcelable callback.
 */
package club.dalvevan.vdh.usecases.library.customviews.datepicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date chosen on three wheels (day, month, year) between a start and an end date, with the
 * chosen date as a header. Confirm hands it to the callback, cancel closes the dialog. Made by
 * Builder; everything it shows travels in its arguments.
 */
class SlideDatePickerDialog : DialogFragment() {

    /**
     * startDate, endDate and selected all come from dayOf, so they hold no time of day;
     * clampSelected keeps selected between the first two.
     */
    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar
    private lateinit var selected: Calendar
    private lateinit var locale: Locale
    private lateinit var headerView: TextView
    private lateinit var yearHeaderView: TextView
    private lateinit var dayPicker: NumberPicker
    private lateinit var monthPicker: NumberPicker
    private lateinit var yearPicker: NumberPicker
    /**
     * Indexed like Calendar.MONTH, where 0 is January.
     */
    private lateinit var monthNames: Array<String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val context = requireContext()
        // The locale is read first because dayOf builds its calendars with it.
        locale = args.getSerializable(KEY_LOCALE) as Locale? ?: Locale.getDefault()
        // The default range runs from 1 January 1900 to today. The selection comes from saved
        // state first, then the preselected date, then today, so a recreated dialog keeps the
        // user's pick.
        startDate = dayOf(args.getSerializable(KEY_START) as Calendar? ?: Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) })
        endDate = dayOf(args.getSerializable(KEY_END) as Calendar? ?: Calendar.getInstance())
        selected = dayOf(savedInstanceState?.getSerializable(KEY_SELECTED) as Calendar?
            ?: args.getSerializable(KEY_PRESELECTED) as Calendar? ?: Calendar.getInstance())
        // Clamping happens before showSelected so every wheel value falls inside the ranges set
        // there.
        clampSelected()
        // DateFormatSymbols.months holds 13 entries, so only the first 12 are kept, and any null
        // becomes an empty name.
        monthNames = DateFormatSymbols(locale).months.copyOf(12).map { it ?: "" }.toTypedArray()

        // A colour of 0 counts as not set and leaves the default text colour.
        val headerColor = args.getInt(KEY_HEADER_TEXT_COLOR, 0)
        headerView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            if (headerColor != 0) setTextColor(headerColor)
        }
        yearHeaderView = TextView(context).apply {
            gravity = Gravity.CENTER
            if (headerColor != 0) setTextColor(headerColor)
            visibility = if (args.getBoolean(KEY_SHOW_YEAR, true)) TextView.VISIBLE else TextView.GONE
        }
        dayPicker = NumberPicker(context)
        monthPicker = NumberPicker(context)
        yearPicker = NumberPicker(context)
        val itemTextColor = args.getInt(KEY_ITEM_TEXT_COLOR, 0)
        listOf(dayPicker, monthPicker, yearPicker).forEach { picker ->
            picker.wrapSelectorWheel = false
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // NumberPicker.textColor can be set only from API 29.
            if (itemTextColor != 0 && Build.VERSION.SDK_INT >= 29) picker.textColor = itemTextColor
            // NumberPicker reports only user changes, so setting values in showSelected does not
            // call back into onPickersChanged.
            picker.setOnValueChangedListener { _, _, _ -> onPickersChanged() }
        }
        val pickers = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(dayPicker)
            addView(monthPicker)
            addView(yearPicker)
        }
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, 0)
            addView(headerView)
            addView(yearHeaderView)
            addView(pickers)
        }
        // Fills ranges, values and headers once before the dialog is shown.
        showSelected()

        // With no callback given, confirm only closes the dialog.
        val callback = args.getParcelable<SlideDatePickerDialogCallback>(KEY_CALLBACK)
        return AlertDialog.Builder(context)
            .setView(content)
            .setPositiveButton(args.getString(KEY_CONFIRM_TEXT) ?: getString(android.R.string.ok)) { _, _ ->
                callback?.onPositiveClick(
                    selected.get(Calendar.DAY_OF_MONTH),
                    selected.get(Calendar.MONTH) + 1,
                    selected.get(Calendar.YEAR),
                    selected.clone() as Calendar
                )
            }
            .setNegativeButton(args.getString(KEY_CANCEL_TEXT) ?: getString(android.R.string.cancel), null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // The buttons exist only once the dialog is shown, so they are coloured here and not in
        // onCreateDialog.
        val themeColor = requireArguments().getInt(KEY_THEME_COLOR, 0)
        if (themeColor == 0) return
        (dialog as? AlertDialog)?.let {
            it.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(themeColor)
            it.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(themeColor)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // selected is set only in onCreateDialog; the check avoids reading it before that has run.
        if (::selected.isInitialized) outState.putSerializable(KEY_SELECTED, selected)
    }

    /**
     * The wheels' date: a day beyond the month's last day becomes the last day, a date outside
     * start..end becomes the nearer end.
     */
    private fun onPickersChanged() {
        val date = Calendar.getInstance(locale)
        date.clear()
        // clear() drops the time of day, and setting day 1 first lets getActualMaximum see the
        // chosen month. For example, February 2023 with 31 on the day wheel gives 28.
        date.set(yearPicker.value, monthPicker.value, 1)
        date.set(Calendar.DAY_OF_MONTH, minOf(dayPicker.value, date.getActualMaximum(Calendar.DAY_OF_MONTH)))
        selected = date
        clampSelected()
        showSelected()
    }

    private fun clampSelected() {
        // A copy is taken, so selected never shares an object with a bound.
        if (selected.before(startDate)) selected = startDate.clone() as Calendar
        if (selected.after(endDate)) selected = endDate.clone() as Calendar
    }

    /**
     * Sets the wheels' ranges to the dates allowed around the selected one and the header to it.
     */
    private fun showSelected() {
        val year = selected.get(Calendar.YEAR)
        val month = selected.get(Calendar.MONTH)
        yearPicker.minValue = startDate.get(Calendar.YEAR)
        yearPicker.maxValue = endDate.get(Calendar.YEAR)
        yearPicker.value = year

        // The month range is narrowed only in the bound years. With a start of 15 March 2020 and a
        // selected date in 2020, the months run from 2 to 11.
        val firstMonth = if (year == startDate.get(Calendar.YEAR)) startDate.get(Calendar.MONTH) else 0
        val lastMonth = if (year == endDate.get(Calendar.YEAR)) endDate.get(Calendar.MONTH) else 11
        // The old names are cleared before the range changes, so the picker never pairs a new
        // range with an array sized for the old one.
        monthPicker.displayedValues = null
        monthPicker.minValue = firstMonth
        monthPicker.maxValue = lastMonth
        // Displayed names map from minValue on, so index firstMonth of monthNames labels the first
        // position.
        monthPicker.displayedValues = monthNames.copyOfRange(firstMonth, lastMonth + 1)
        monthPicker.value = month

        val firstDay = if (year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH))
            startDate.get(Calendar.DAY_OF_MONTH) else 1
        val lastDay = if (year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH))
            // Outside the bound months, the day range is the whole month, for example 1 to 30 in
            // April.
            endDate.get(Calendar.DAY_OF_MONTH) else selected.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayPicker.minValue = firstDay
        dayPicker.maxValue = lastDay
        dayPicker.value = selected.get(Calendar.DAY_OF_MONTH)

        // The default header shows the short weekday, a two-digit day and the full month name; the
        // year goes to the separate yearHeaderView.
        val headerFormat = requireArguments().getString(KEY_HEADER_DATE_FORMAT) ?: "EEE dd MMMM"
        headerView.text = SimpleDateFormat(headerFormat, locale).format(selected.time)
        yearHeaderView.text = year.toString()
    }

    /**
     * The calendar's day at midnight, so that dates compare by day.
     */
    private fun dayOf(calendar: Calendar): Calendar = Calendar.getInstance(locale).apply {
        // clear() drops hours, minutes and the rest, so before and after compare by date alone.
        clear()
        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    class Builder {
        /**
         * Only collects the arguments; nothing is read until the dialog's onCreateDialog.
         */
        private val args = Bundle()

        fun setStartDate(startDate: Calendar) = apply { args.putSerializable(KEY_START, startDate) }
        fun setEndDate(endDate: Calendar) = apply { args.putSerializable(KEY_END, endDate) }
        fun setPreselectedDate(date: Calendar) = apply { args.putSerializable(KEY_PRESELECTED, date) }
        fun setLocale(locale: Locale) = apply { args.putSerializable(KEY_LOCALE, locale) }
        fun setThemeColor(color: Int) = apply { args.putInt(KEY_THEME_COLOR, color) }
        fun setHeaderTextColor(color: Int) = apply { args.putInt(KEY_HEADER_TEXT_COLOR, color) }
        fun setHeaderDateFormat(format: String) = apply { args.putString(KEY_HEADER_DATE_FORMAT, format) }
        fun setShowYear(showYear: Boolean) = apply { args.putBoolean(KEY_SHOW_YEAR, showYear) }
        fun setItemTextColor(color: Int) = apply { args.putInt(KEY_ITEM_TEXT_COLOR, color) }
        fun setCancelText(text: String) = apply { args.putString(KEY_CANCEL_TEXT, text) }
        fun setConfirmText(text: String) = apply { args.putString(KEY_CONFIRM_TEXT, text) }
        fun setCallback(callback: SlideDatePickerDialogCallback) = apply { args.putParcelable(KEY_CALLBACK, callback) }

        /**
         * The bundle is copied, so later setter calls on the same Builder do not change a dialog
         * already built.
         */
        fun build(): SlideDatePickerDialog = SlideDatePickerDialog().also { it.arguments = Bundle(args) }
    }

    /**
     * These are keys into the arguments; KEY_SELECTED is used only in the saved instance state.
     */
    private companion object {
        const val KEY_START = "start_date"
        const val KEY_END = "end_date"
        const val KEY_PRESELECTED = "preselected_date"
        const val KEY_SELECTED = "selected_date"
        const val KEY_LOCALE = "locale"
        const val KEY_THEME_COLOR = "theme_color"
        const val KEY_HEADER_TEXT_COLOR = "header_text_color"
        const val KEY_HEADER_DATE_FORMAT = "header_date_format"
        const val KEY_SHOW_YEAR = "show_year"
        const val KEY_ITEM_TEXT_COLOR = "item_text_color"
        const val KEY_CANCEL_TEXT = "cancel_text"
        const val KEY_CONFIRM_TEXT = "confirm_text"
        const val KEY_CALLBACK = "callback"
    }
}
