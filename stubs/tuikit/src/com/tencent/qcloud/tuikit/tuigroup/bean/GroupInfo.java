// Stand-in for TUIGroup's com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo: a group's id, name, avatar, type and owner.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private String id, groupName, faceUrl, groupType, owner;
    private int memberCount;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public String getGroupType() { return groupType; }
    public void setGroupType(String groupType) { this.groupType = groupType; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }
    public int getMemberCount() { return memberCount; }
    public void setMemberCount(int memberCount) { this.memberCount = memberCount; }
}
