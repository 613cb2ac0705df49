/*
 * Keeps a note entry in step with its editor: after each edit, the entry's content is replaced by
 * the editor's whole text, and the entry is stored in the presenter's pendingItems under its whole
 * key.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;

/** Typing into one's own entry makes it a pending entry with the new text. */
public class NoteContentWatcher implements TextWatcher {
    public final NoteItemViewHolder holder;
    public final GroupNoteBean.GroupNoteItem item;

    public NoteContentWatcher(NoteItemViewHolder holder, GroupNoteBean.GroupNoteItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        item.setContent(s.toString());
        // Because the map is keyed by getWholeKey, repeated edits to one entry overwrite a single
        // pending record instead of adding new ones.
        if (holder.presenter != null) holder.presenter.pendingItems.put(item.getWholeKey(), item);
    }
}
