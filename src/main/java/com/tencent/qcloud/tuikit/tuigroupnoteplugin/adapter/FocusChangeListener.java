/*
 * Ties an editable note row's text watcher and text color to focus. While the field has focus, its
 * text is black and edits reach the watcher. When focus is lost, the watcher is detached and the
 * item text color comes back.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.tencent.qcloud.tuicore.R;

public class FocusChangeListener implements View.OnFocusChangeListener {
    public final NoteItemViewHolder holder;
    public final TextWatcher watcher;

    public FocusChangeListener(NoteItemViewHolder holder, TextWatcher watcher) {
        this.holder = holder;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = holder.contentEdit;
        if (hasFocus) {
            editText.setTextColor(
                    editText.getResources().getColor(R.color.black));
            holder.contentEdit.addTextChangedListener(watcher);
        } else {
            editText.setTextColor(editText.getResources().getColor(
                    com.tencent.qcloud.tuikit.tuigroupnoteplugin.R.color.group_note_item_text_color));
            // Because the watcher is removed on blur, text changes made while the field lacks
            // focus are never reported to it.
            holder.contentEdit.removeTextChangedListener(watcher);
        }
    }
}
