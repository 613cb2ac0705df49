/*
 * Wraps the platform date and time dialogs. show opens a DatePickerDialog at the stored time,
 * bounded by the options' start and end dates. When the fourth type flag (hours) is on, it then
 * opens a 24-hour TimePickerDialog. The chosen values build up in one Calendar kept across shows,
 * and the listener receives its Date with a null view.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.options.TimePickerOptions;

import java.util.Calendar;

/** Picks a date, then (when hours are offered) a time, within the options' range, and tells the listener. */
public class TimePickerView {
    public final TimePickerOptions options;
    /**
     * Starts at the current time and keeps the last pick, so a second show opens where the user
     * left off unless updateTime resets it first.
     */
    private final Calendar picked = Calendar.getInstance();

    public TimePickerView(TimePickerOptions options) {
        this.options = options;
    }

    /** Starts the next show() at the options' date. */
    public void updateTime() {
        if (options.date != null) picked.setTimeInMillis(options.date.getTimeInMillis());
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            picked.set(year, month, day);
            if (options.type.length > 3 && options.type[3]) {
                new TimePickerDialog(options.context, (v, hour, minute) -> {
                    picked.set(Calendar.HOUR_OF_DAY, hour);
                    picked.set(Calendar.MINUTE, minute);
                    // Seconds are zeroed, so picking 14:05, for example, gives exactly 14:05:00.
                    picked.set(Calendar.SECOND, 0);
                    select();
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
            } else {
                select();
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        dialog.show();
    }

    private void select() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
