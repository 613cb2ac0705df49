// Stand-in for TUIGroup's com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils: opens a group's chat (routed by TUICore to the app's GroupChatActivity).
package com.tencent.qcloud.tuikit.tuigroup.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;

public class TUIGroupUtils {
    /** Extras: chatType 2, chatId, chatName, groupName, faceUrl, groupType, owner, memberCount. */
    public static void startGroupChatActivity(GroupInfo groupInfo) {
        Bundle b = new Bundle();
        b.putInt("chatType", 2);
        b.putString("chatId", groupInfo.getId());
        b.putString("chatName", groupInfo.getGroupName());
        b.putString("groupName", groupInfo.getGroupName());
        b.putString("faceUrl", groupInfo.getFaceUrl());
        b.putString("groupType", groupInfo.getGroupType());
        b.putString("owner", groupInfo.getOwner());
        b.putInt("memberCount", groupInfo.getMemberCount());
        TUICore.startActivity("TUIGroupChatMinimalistActivity", b);
    }
}
