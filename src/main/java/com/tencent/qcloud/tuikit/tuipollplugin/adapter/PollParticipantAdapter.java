/*
 * Lists group members, each row showing an avatar and a display name taken from a
 * V2TIMGroupMemberFullInfo. Callers fill the public members list directly; the adapter sizes
 * itself from it and binds each entry to a PollParticipantViewHolder.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuikit.tuipollplugin.R;

import java.util.ArrayList;
import java.util.List;

public class PollParticipantAdapter extends RecyclerView.Adapter {
    /**
     * Read on every getItemCount and bind; nothing here notifies the RecyclerView when it changes,
     * so callers must trigger the refresh themselves.
     */
    public List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.poll_participants_item_layout, parent, false);
        return new PollParticipantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        V2TIMGroupMemberFullInfo item = members.get(position);
        PollParticipantViewHolder participantViewHolder = (PollParticipantViewHolder) holder;
        // A null entry is skipped, leaving whatever the row last showed.
        if (item != null) {
            // The single face URL is wrapped in a list because setIconUrls takes a list; an empty
            // or missing URL passes null instead.
            if (!TextUtils.isEmpty(item.getFaceUrl())) {
                ArrayList<Object> iconUrls = new ArrayList<>();
                iconUrls.add(item.getFaceUrl());
                participantViewHolder.avatarView.setIconUrls(iconUrls);
            } else {
                participantViewHolder.avatarView.setIconUrls(null);
            }
            String nickName = item.getNickName();
            // Fall back to the user ID when the member has no nickname
            String displayName = TextUtils.isEmpty(nickName) ? item.getUserID() : nickName;
            participantViewHolder.nameView.setText(displayName);
        }
    }
}
