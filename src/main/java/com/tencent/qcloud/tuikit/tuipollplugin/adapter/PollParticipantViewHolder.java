/*
 * Holds the views of one participant row, finding the avatar and name views in the inflated item
 * and giving the avatar a default image resolved from the theme attribute for the default user
 * icon, so it follows the active theme.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuipollplugin.R;

public class PollParticipantViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public UserIconView avatarView;
    public TextView nameView;

    public PollParticipantViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        avatarView = itemView.findViewById(R.id.iv_participant_avatar);
        avatarView.setDefaultImageResId(
            TUIThemeManager.getAttrResId(avatarView.getContext(),
                com.tencent.qcloud.tuikit.timcommon.R.attr.core_default_user_icon));
        nameView = rootView.findViewById(R.id.tv_poll_participant_name);
    }
}
