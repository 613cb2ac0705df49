package com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.options;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What the time picker offers: the range, the initial time, which fields (year … second) and the button colours. */
public class TimePickerOptions {
    public final int pickerType;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate, endDate, date;
    public int submitColor, cancelColor;

    public TimePickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
