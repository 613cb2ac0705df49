// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMGroupInfo: a group's profile and member count.
package com.tencent.imsdk.v2;

import java.io.Serializable;

import stubs.im.ImStore;

/**
 * Holds fewer fields than the SDK's class: no own join time, role, receive option, mute flag or
 * custom info.
 */
public class V2TIMGroupInfo implements Serializable {
    String groupID, groupType, groupName, faceUrl, introduction, notification, owner;
    long createTime;
    int memberCount;

    static V2TIMGroupInfo of(ImStore.Group g) {
        V2TIMGroupInfo i = new V2TIMGroupInfo();
        i.groupID = g.id;
        i.groupType = g.type;
        i.groupName = g.name;
        i.faceUrl = g.faceUrl;
        i.introduction = g.introduction;
        i.notification = g.notification;
        i.owner = g.owner;
        i.createTime = g.createTime;
        i.memberCount = g.members.size();
        return i;
    }

    public String getGroupID() { return groupID; }
    public String getGroupType() { return groupType; }
    public String getGroupName() { return groupName; }
    public String getFaceUrl() { return faceUrl; }
    public String getIntroduction() { return introduction; }
    public String getNotification() { return notification; }
    public String getOwner() { return owner; }
    public long getCreateTime() { return createTime; }
    public int getMemberCount() { return memberCount; }
}
