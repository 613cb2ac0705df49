/*
 * Forwards note entries from the presenter's view interface to the row holder's binding; while the
 * holder has no binding, the list is dropped rather than kept for later.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteView;

import java.util.List;

/** The presenter's entries reach the list the row belongs to. */
public class GroupNoteViewCallback implements GroupNoteView {
    public final NoteItemViewHolder holder;

    public GroupNoteViewCallback(NoteItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void setNoteList(List<GroupNoteBean.GroupNoteItem> list) {
        if (holder.binding != null) holder.binding.setNoteList(list);
    }
}
