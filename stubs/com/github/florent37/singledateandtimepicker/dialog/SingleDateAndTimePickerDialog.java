// Stand-in for SingleDateAndTimePicker's dialog (com.github.florent37.singledateandtimepicker): a picker in a dialog that hands the chosen date to the listener, because no registry here serves the library.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.Date;

/** Shows a {@link SingleDateAndTimePicker} with an OK button that hands its date to the listener. */
public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);
    }

    private final Builder builder;
    private Dialog dialog;
    private SingleDateAndTimePicker picker;

    private SingleDateAndTimePickerDialog(Builder builder) {
        this.builder = builder;
    }

    private void display() {
        Context context = builder.context;
        picker = new SingleDateAndTimePicker(context);
        picker.setStepMinutes(builder.minutesStep);
        picker.setDisplayDays(builder.displayDays);
        picker.setIsAmPm(builder.displayAmPm);
        picker.setMinDate(builder.minDate);
        picker.setMaxDate(builder.maxDate);
        if (builder.defaultDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(builder.defaultDate);
            picker.selectDate(calendar);
        }

        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        if (builder.mainColor != null) ok.setTextColor(builder.mainColor);
        ok.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onDateSelected(picker.getDate());
            close();
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(builder.backgroundColor != null ? builder.backgroundColor : Color.WHITE);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = builder.bottomSheet ? new BottomSheetDialog(context) : new AppCompatDialog(context);
        dialog.setContentView(root);
        dialog.show();
        if (builder.displayListener != null) builder.displayListener.onDisplayed(picker);
    }

    private void close() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private SingleDateAndTimePickerDialog dialog;

        private Listener listener;
        private DisplayListener displayListener;
        private boolean bottomSheet = false;
        private boolean curved = false;
        private boolean displayDays = true;
        private boolean displayAmPm = false;
        private int minutesStep = 5;
        private Date minDate;
        private Date maxDate;
        private Date defaultDate;
        private Integer mainColor;
        private Integer backgroundColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            this.bottomSheet = true;
            return this;
        }

        /** The wheels of the stand-in are flat; the flag is only kept. */
        public Builder curved() {
            this.curved = true;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDateRange(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = minutesStep;
            return this;
        }

        public Builder displayAmPm(boolean displayAmPm) {
            this.displayAmPm = displayAmPm;
            return this;
        }

        public Builder displayDays(boolean displayDays) {
            this.displayDays = displayDays;
            return this;
        }

        public Builder mainColor(int mainColor) {
            this.mainColor = mainColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder displayListener(DisplayListener displayListener) {
            this.displayListener = displayListener;
            return this;
        }

        public SingleDateAndTimePickerDialog build() {
            return new SingleDateAndTimePickerDialog(this);
        }

        public void display() {
            dialog = build();
            dialog.display();
        }

        public void close() {
            if (dialog != null) dialog.close();
        }
    }
}
