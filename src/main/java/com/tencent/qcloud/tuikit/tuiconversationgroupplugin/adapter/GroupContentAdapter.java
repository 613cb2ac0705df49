/*
 * Backs a RecyclerView of the conversations held in `conversations`, showing each one's avatar and
 * title with a front icon that deletes the row. It also listens for group changes: when
 * conversations are added to or removed from the group whose name is currently typed in the
 * add-group activity's name field, it edits that activity's lists and asks it to refresh. Both the
 * delete click and this sync go through `groupCallback`, which is cast to
 * `AddConversationGroupActivity.AddGroupListener` to reach the activity. Most other adapter
 * callbacks do nothing, and `getItem` returns null.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.AddConversationGroupActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.AddGroupCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.ConversationGroupAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupContentAdapter extends RecyclerView.Adapter implements ConversationGroupAdapter {
    /**
     * Read directly by getItemCount and onBindViewHolder, so whoever replaces or edits this list
     * must notify the adapter for the rows to match.
     */
    public List<ConversationInfo> conversations = new ArrayList<>();
    public GroupContentListener listener;
    /**
     * Must be an `AddConversationGroupActivity.AddGroupListener` when set, because every use casts
     * it to that type; while it is null, the group sync and the delete clicks do nothing.
     */
    public AddGroupCallback groupCallback;

    public interface GroupContentListener {

    }

    @Override
    public void onViewNeedRefresh() {
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> conversations) {
    }

    @Override
    public void onItemInserted(int position) {

    }

    @Override
    public void onItemRemoved(int position) {

    }

    @Override
    public void onItemChanged(int position) {

    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {

    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {

    }

    @Override
    public void onConversationChanged(List<ConversationInfo> conversations) {
        // An empty change list is ignored.
        if (conversations.isEmpty()) {
            return;
        }

        if (this.groupCallback != null) {
        }
    }

    @Override
    public ConversationInfo getItem(int position) {
        return null;
    }

    @Override
    public void onGroupRemoved(String groupName) {

    }

    @Override
    public void onGroupRenamed(String oldName, String newName) {

    }

    @Override
    public void onConversationsRemoved(String groupName, List<ConversationInfo> conversationInfos) {
        // An empty removal list returns before the activity is touched.
        if (conversationInfos.isEmpty()) {
            return;
        }
        if (this.groupCallback != null) {
            AddConversationGroupActivity.AddGroupListener addGroupCallback = (AddConversationGroupActivity.AddGroupListener) this.groupCallback;
            // The group being edited is identified only by the current text of the activity's name
            // field.
            String selectedGroupName = addGroupCallback.activity.groupNameEdit.getText().toString();
            // Only removals from that exact group apply: with "Work" in the field, an event for
            // "Family" is ignored, and an empty field ignores every event.
            if (selectedGroupName.isEmpty() || !selectedGroupName.equals(groupName)) {
                return;
            }

            // Each removed conversation is dropped from both id lists by its id and from the
            // visible list by object equality; the activity refreshes once, after the loop.
            for (ConversationInfo conversationInfo : conversationInfos) {
                String conversationId = conversationInfo.getConversationId();
                addGroupCallback.activity.conversationIds.remove(conversationId);
                addGroupCallback.activity.selectedConversationIds.remove(conversationId);
                addGroupCallback.activity.conversationList.remove(conversationInfo);
            }
            addGroupCallback.activity.refreshConversationList();
        }
    }

    @Override
    public void onConversationsAdded(String groupName, List<ConversationInfo> conversationInfos) {
        if (conversationInfos.isEmpty()) {
            return;
        }
        if (this.groupCallback != null) {
            AddConversationGroupActivity.AddGroupListener addGroupCallback = (AddConversationGroupActivity.AddGroupListener) this.groupCallback;
            // Same group check as for removals: a non-empty field text that equals groupName.
            String selectedGroupName = addGroupCallback.activity.groupNameEdit.getText().toString();
            if (selectedGroupName.isEmpty()) {
                return;
            }

            if (!selectedGroupName.equals(groupName)) {
                return;
            }

            // Conversations are matched by id with TextUtils.equals, which also handles null ids;
            // the inner loop scans the whole list without stopping at a match. Example: the list
            // holds A and B and the event adds A and C, so only C is appended.
            for (ConversationInfo conversationInfo : conversationInfos) {
                boolean isFound = false;
                for (ConversationInfo itemConv : addGroupCallback.activity.conversationList) {
                    if (TextUtils.equals(itemConv.getConversationId(), conversationInfo.getConversationId())) {
                        isFound = true;
                    }
                }

                if (!isFound) {
                    addGroupCallback.activity.conversationList.add(conversationInfo);
                }
            }
            addGroupCallback.activity.refreshConversationList();
        }
    }

    @Override
    public void onGroupConversationsChanged(String groupId, List<ConversationInfo> conversations) {

    }

    /**
     * Caches the name text, the front (delete) icon and the conversation avatar view of one row.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView frontIcon;
        public ConversationIconView conversationIcon;

        public ContentViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            frontIcon = itemView.findViewById(R.id.front_icon);
            conversationIcon = itemView.findViewById(R.id.conversation_icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.conversation_group_setting_content_item_layout, parent,
                false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder itemViewHolder = (ContentViewHolder) holder;
        // Throws if position is outside `conversations`, so the list and the adapter's
        // notifications must stay in step.
        ConversationInfo info = conversations.get(position);

        itemViewHolder.frontIcon.setVisibility(View.VISIBLE);

        itemViewHolder.conversationIcon.setVisibility(View.VISIBLE);
        itemViewHolder.conversationIcon.setConversation(info);

        String title = info.getTitle();
        itemViewHolder.nameText.setText(title);

        // The click reports the position captured when the row was bound, and deleteConv on the
        // activity's listener uses it as an index.
        itemViewHolder.frontIcon.setOnClickListener(v -> {
            if (groupCallback != null) {
                ((AddConversationGroupActivity.AddGroupListener) groupCallback).deleteConv(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }
}
