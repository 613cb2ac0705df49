/*
 * Handles a tap on a conversation row of a GroupEditAdapter. In conversation-edit mode it toggles
 * the row's id in the adapter's shared selectedIds set and restyles the holder to match. In
 * group-edit mode it only refreshes the whole adapter, and only when the adapter's canEdit flag
 * allows it.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.content.Context;
import android.view.View;

import com.talrolia.social.business.chat.CommonUtils;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;

public class ConversationItemClickListener implements View.OnClickListener {
    public final GroupEditAdapter adapter;
    public final String conversationId;
    public final GroupEditAdapter.EditViewHolder holder;
    public final Context context;

    public ConversationItemClickListener(GroupEditAdapter adapter, String conversationId, GroupEditAdapter.EditViewHolder holder, Context context) {
        this.adapter = adapter;
        this.conversationId = conversationId;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Any editMode other than the two compared here makes the tap do nothing.
        if ("conversationAdapterEditConversation".equals(adapter.editMode)) {
            // Membership in selectedIds is the selection state, so a second tap on the same row
            // undoes the first; the icon, text color and selected flag are kept in step with it.
            if (adapter.selectedIds.contains(conversationId)) {
                holder.backIcon.setVisibility(View.GONE);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.conversation_group_item_text));
                holder.itemView.setSelected(false);
                adapter.selectedIds.remove(conversationId);
            } else {
                holder.backIcon.setVisibility(View.VISIBLE);
                CommonUtils.setThemeTextColor(context, R.attr.conversation_group_hight_light_text,
                        context.getResources(), holder.nameText);
                holder.itemView.setSelected(true);
                holder.itemView.setSelected(true);
                final int iconResId = TUIThemeManager
                        .getAttrResId(context, R.attr.conversation_group_selected);

                holder.backIcon.setImageResource(iconResId);

                adapter.selectedIds.add(conversationId);

                // Only additions are passed on to processSelection; the removal branch above skips
                // this call.
                ConversationGroupUtils.processSelection(adapter.selectedIds);
            }
        } else if ("conversationAdapterEditGroup".equals(adapter.editMode)) {
            if (adapter.canEdit) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
