/*
 * Switches an option field's text color as it gains or loses focus, and keeps the supplied text
 * watcher attached only while the field has focus.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.tencent.qcloud.tuicore.R;

/**
 * 选项输入框的焦点监听器
 */
public class OptionFocusListener implements View.OnFocusChangeListener {

    public final TextWatcher          watcher;
    public final PollCreatorItemHolder holder;

    public OptionFocusListener(PollCreatorItemHolder holder, TextWatcher watcher) {
        this.holder = holder;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText optionEdit = holder.optionEdit;
        if (hasFocus) {
            // 获取焦点时：修改文字颜色并监听输入
            optionEdit.setTextColor(optionEdit.getResources().getColor(R.color.black));
            // Because the watcher is added only on focus, text set on an unfocused field while its
            // row is rebound does not reach it.
            holder.optionEdit.addTextChangedListener(watcher);
        } else {
            optionEdit.setTextColor(optionEdit.getResources()
                    .getColor(com.tencent.qcloud.tuikit.tuipollplugin.R.color.poll_item_text_color));
            // Each add on focus is paired with one remove on blur, so refocusing does not stack
            // copies of the watcher.
            holder.optionEdit.removeTextChangedListener(watcher);
        }
    }
}
