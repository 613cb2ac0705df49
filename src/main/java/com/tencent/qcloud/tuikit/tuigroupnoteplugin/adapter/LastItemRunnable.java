/*
 * A Runnable that requests focus for the holder's content editor, skipping a disabled editor so
 * that rows the user cannot edit never take focus.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;

/** Puts the cursor into the newest entry. */
public class LastItemRunnable implements Runnable {
    public final NoteItemViewHolder holder;
    public final GroupNoteBean.GroupNoteItem item;

    public LastItemRunnable(NoteItemViewHolder holder, GroupNoteBean.GroupNoteItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        if (holder.contentEdit.isEnabled()) holder.contentEdit.requestFocus();
    }
}
