/*
 * Renders one row of a group note preview inside a message, showing the item's index and content.
 * For the sentinel content "...Expand...", it shows a tappable expand label instead.
 * ExpandClickListener reads the adapter field only when tapped, so that field must be set by then
 * for the tap to act.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.business.chat.CommonUtils;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;

public class MessageItemViewHolder extends RecyclerView.ViewHolder {
    public View                   itemView;
    public TextView indexView;
    public TextView contentView;
    /**
     * This is the owning message adapter, read at click time to reach the presenter.
     */
    public GroupNoteMessageAdapter holder;

    public MessageItemViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
        indexView = this.itemView.findViewById(R.id.tv_group_note_message_item_index);
        contentView = this.itemView.findViewById(R.id.tv_group_note_message_item_content);
    }

    public void bind(GroupNoteBean.GroupNoteItem data) {
        // A null item leaves the row showing whatever it was last bound to.
        if (data == null) {
            return;
        }

        // Empty content and the expand sentinel both hide the index, so only real items are
        // numbered.
        if (TextUtils.isEmpty(data.getContent())
                || TextUtils.equals(data.getContent(), "...Expand...")) {
            indexView.setVisibility(View.GONE);
        } else {
            indexView.setVisibility(View.VISIBLE);
            indexView.setText(String.valueOf(data.getShowIndex()));
        }

        Resources resources = contentView.getResources();
        if (TextUtils.equals(data.getContent(), "...Expand...")) {
            contentView.setText(R.string.group_note_expand);
            CommonUtils.setThemeTextColor(contentView.getContext(),
                    com.tencent.qcloud.tuicore.R.attr.core_primary_color,
                    resources, contentView);

            contentView.setOnClickListener(new ExpandClickListener(this));
        }else {
            // Rows are recycled, so the click listener is cleared here; otherwise a row that once
            // held the expand label would still expand when tapped.
            contentView.setText(data.getContent());
            contentView.setTextColor(contentView.getResources().getColor(R.color.group_note_item_text_color));
            contentView.setOnClickListener(null);
        }
    }
}
