/*
 * Backs a RecyclerView of hidden group names from `hiddenIds`, with a "display" control that
 * appears only in group-edit mode. Clicking that control casts `listener` to
 * `ConversationGroupSettingActivity.HideItemListener`. It then moves the group at the bound
 * position from the activity's hidden list to its displayed list and notifies both of the
 * activity's adapters.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSettingActivity;

import java.util.ArrayList;
import java.util.List;

public class HiddenConversationAdapter extends RecyclerView.Adapter {
    /**
     * Names shown in row order; a null list is treated as empty by getItemCount.
     */
    public List<String> hiddenIds = new ArrayList<>();
    public HiddenListener listener;
    /**
     * Only the "conversationAdapterEditGroup" value shows the display control; every other value
     * hides it.
     */
    public String editMode = "conversationAdapterEditNull";

    public interface HiddenListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.conversation_group_setting_hide_item_layout, parent, false);
        return new HiddenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HiddenViewHolder itemViewHolder = (HiddenViewHolder) holder;
        itemViewHolder.nameText.setText(hiddenIds.get(position));
        if (editMode == "conversationAdapterEditGroup") {
            itemViewHolder.displayIcon.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.displayIcon.setVisibility(View.GONE);
        }

        // The listener is set on every bind in every mode, but the control can only be tapped
        // while it is visible.
        itemViewHolder.displayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    ConversationGroupSettingActivity.HideItemListener hideItemListener = (ConversationGroupSettingActivity.HideItemListener) listener;
                    // Move the hidden group back to the displayed groups
                    if (position >= 0 && position < hideItemListener.activity.hiddenGroupNames.size()) {
                        String groupName = hideItemListener.activity.hiddenGroupNames.get(position);
                        // A name already in groupNames is not added twice; it is still removed
                        // from the hidden list, so a tap on it only un-hides it.
                        if (!hideItemListener.activity.groupNames.contains(groupName)) {
                            hideItemListener.activity.groupNames.add(groupName);
                            hideItemListener.activity.conversationAdapter.notifyDataSetChanged();
                        }
                        // This is remove(int), so the entry is removed by index and not by name.
                        hideItemListener.activity.hiddenGroupNames.remove(position);
                        hideItemListener.activity.hideAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return hiddenIds == null ? 0 : hiddenIds.size();
    }

    public class HiddenViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView displayIcon;

        public HiddenViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            displayIcon = itemView.findViewById(R.id.display_icon);
        }
    }
}
