package com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener;

import android.view.View;

import java.util.Date;

/** The time the user picked. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
