/*
 * Expands a collapsed note preview when its expand row is tapped. The note is marked to show all
 * items, and the full item list is pushed back to the presenter's view.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import android.view.View;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;

import java.util.List;

public class ExpandClickListener implements View.OnClickListener {
    public final MessageItemViewHolder holder;

    public ExpandClickListener(MessageItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        GroupNotePresenter presenter = holder.holder.presenter;
        // If the owning message adapter has no presenter, the tap does nothing.
        if (presenter != null) {
            presenter.model.note.setExpandAll(true);
            List<GroupNoteBean.GroupNoteItem> items = presenter.model.note.getItemList();
            presenter.view.setNoteList(items);
        }
    }
}
