/*
 * Copies an option row's edited text into the presenter's option list, at the row's current
 * adapter position, after each edit. The other two watcher callbacks do nothing.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/** Writes an option's text into the poll as it is typed. */
public class OptionTextWatcher implements TextWatcher {
    public final PollCreatorItemHolder holder;

    public OptionTextWatcher(PollCreatorItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The position is -1 while the row is not bound to the adapter. The bounds check skips
        // such writes, as well as positions past the end of the list, so typing never reaches a
        // wrong or missing option.
        int position = holder.getBindingAdapterPosition();
        if (holder.presenter != null && position >= 0 && position < holder.presenter.getOptionItemList().size()) {
            holder.presenter.getOptionItemList().get(position).setContent(s.toString());
        }
    }
}
