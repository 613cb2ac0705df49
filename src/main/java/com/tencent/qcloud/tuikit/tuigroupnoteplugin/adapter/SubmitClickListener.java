/*
 * Handles the submit tap on an editable note row. If the presenter allows submitting, the field's
 * text is added as a new item. Otherwise a toast explains why not.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import android.view.View;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;

public class SubmitClickListener implements View.OnClickListener {
    public final NoteItemViewHolder holder;

    public SubmitClickListener(NoteItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.presenter == null) {
            return;
        }

        // if can submit
        if (holder.presenter.canSubmit()) {
            holder.presenter.addNoteItem(holder.contentEdit.getText().toString());
        } else {
            // deadline exceeded
            if (holder.presenter.isDeadlinePassed()) {
                ToastUtil.toastShortMessage(holder.itemView.getResources().getString(
                        R.string.group_note_has_stopped));
                return;
            }

            // already submitted
            if (holder.presenter.hasSubmitted()) {
                ToastUtil.toastShortMessage(holder.itemView.getResources().getString(
                        R.string.group_note_allow_submit_once));
                return;
            }
        }
    }
}
