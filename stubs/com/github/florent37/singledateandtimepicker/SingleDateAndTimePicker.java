// Stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker): day, hour and minute wheels, because no registry here serves the library.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date from wheels of days (optional), hours and minutes (in steps). The chosen date is
 * kept within the min and max dates; each choice made on the wheels goes to the listeners.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final int DEFAULT_DAYS = 365;

    private final NumberPicker daysPicker;
    private final NumberPicker hoursPicker;
    private final NumberPicker minutesPicker;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();

    private final Calendar calendar = Calendar.getInstance();
    private Date minDate;
    private Date maxDate;
    private int stepMinutes = 1;
    private boolean displayDays = true;
    private boolean isAmPm = false;
    // Midnight of the day shown at index 0 of the days wheel.
    private Calendar firstDay;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The wheels are plain NumberPickers laid out flat, where the library draws its own wheel
        // views.
        daysPicker = wheel(context, 2f);
        hoursPicker = wheel(context, 1f);
        minutesPicker = wheel(context, 1f);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        showDate();
    }

    private NumberPicker wheel(Context context, float weight) {
        NumberPicker picker = new NumberPicker(context);
        picker.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> onWheelChanged());
        addView(picker);
        return picker;
    }

    public Date getDate() {
        return calendar.getTime();
    }

    public void selectDate(Calendar date) {
        if (date == null) return;
        calendar.setTime(clamp(date.getTime()));
        showDate();
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        calendar.setTime(clamp(calendar.getTime()));
        showDate();
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        calendar.setTime(clamp(calendar.getTime()));
        showDate();
    }

    public void setStepMinutes(int stepMinutes) {
        this.stepMinutes = Math.max(1, Math.min(60, stepMinutes));
        showDate();
    }

    public void setDisplayDays(boolean displayDays) {
        this.displayDays = displayDays;
        showDate();
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        showDate();
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    /** The date as the wheels show it, e.g. "Tue 5 Mar 14:05". */
    public String getDisplayed() {
        return new SimpleDateFormat(isAmPm ? "EEE d MMM h:mm a" : "EEE d MMM HH:mm", Locale.getDefault()).format(getDate());
    }

    private Date clamp(Date date) {
        if (minDate != null && date.before(minDate)) return minDate;
        if (maxDate != null && date.after(maxDate)) return maxDate;
        return date;
    }

    private void onWheelChanged() {
        Calendar chosen = (Calendar) firstDay.clone();
        chosen.add(Calendar.DAY_OF_YEAR, displayDays ? daysPicker.getValue() : dayIndex(calendar));
        chosen.set(Calendar.HOUR_OF_DAY, hoursPicker.getValue());
        chosen.set(Calendar.MINUTE, minutesPicker.getValue() * stepMinutes);
        Date date = clamp(chosen.getTime());
        calendar.setTime(date);
        showDate();
        String displayed = getDisplayed();
        for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDateChanged(displayed, date);
        }
    }

    private int dayIndex(Calendar day) {
        Calendar midnight = midnight(day.getTime());
        return (int) Math.round((midnight.getTimeInMillis() - firstDay.getTimeInMillis()) / (double) DAY_MS);
    }

    private static Calendar midnight(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** Lays the wheels out for the current bounds and turns them to the current date. */
    private void showDate() {
        firstDay = midnight(minDate != null ? minDate : calendar.getTime());
        Calendar lastDay = midnight(maxDate != null ? maxDate : firstDay.getTime());
        if (maxDate == null) lastDay.add(Calendar.DAY_OF_YEAR, DEFAULT_DAYS - 1);
        if (calendar.before(firstDay)) firstDay = midnight(calendar.getTime());
        if (lastDay.before(midnight(calendar.getTime()))) lastDay = midnight(calendar.getTime());
        int days = dayIndex(lastDay) + 1;

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        String[] dayNames = new String[days];
        Calendar day = (Calendar) firstDay.clone();
        for (int i = 0; i < days; i++) {
            dayNames[i] = dayFormat.format(day.getTime());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        setValues(daysPicker, dayNames, dayIndex(calendar));
        daysPicker.setVisibility(displayDays ? VISIBLE : GONE);

        String[] hourNames = new String[24];
        for (int h = 0; h < 24; h++) {
            // With isAmPm the hour wheel labels each hour with AM or PM itself, while the library
            // shows AM and PM on a wheel of their own.
            hourNames[h] = isAmPm ? ((h % 12 == 0 ? 12 : h % 12) + (h < 12 ? " AM" : " PM")) : String.format(Locale.US, "%02d", h);
        }
        setValues(hoursPicker, hourNames, calendar.get(Calendar.HOUR_OF_DAY));

        String[] minuteNames = new String[(59 / stepMinutes) + 1];
        for (int i = 0; i < minuteNames.length; i++) {
            minuteNames[i] = String.format(Locale.US, "%02d", i * stepMinutes);
        }
        setValues(minutesPicker, minuteNames, calendar.get(Calendar.MINUTE) / stepMinutes);
    }

    private static void setValues(NumberPicker picker, String[] names, int value) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.max(0, Math.min(names.length - 1, value)));
        picker.setWrapSelectorWheel(false);
    }
}
