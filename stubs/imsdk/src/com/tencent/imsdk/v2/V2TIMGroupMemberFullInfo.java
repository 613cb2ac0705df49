// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo: one member of a group with profile, role and join time.
package com.tencent.imsdk.v2;

import java.io.Serializable;

import stubs.im.ImStore;

public class V2TIMGroupMemberFullInfo implements Serializable {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200, V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    /**
     * nameCard and friendRemark are never set here, so their getters give null where the SDK
     * returns the member's card and remark.
     */
    String userID, nickName, nameCard, friendRemark, faceUrl;
    int role;
    long joinTime;

    static V2TIMGroupMemberFullInfo of(ImStore.Group g, String userID) {
        V2TIMGroupMemberFullInfo i = new V2TIMGroupMemberFullInfo();
        i.userID = userID;
        ImStore.User u = ImStore.get().findUser(userID);
        if (u != null) {
            i.nickName = u.nickname;
            i.faceUrl = u.faceUrl;
        }
        i.role = userID.equals(g.owner) ? V2TIM_GROUP_MEMBER_ROLE_OWNER : V2TIM_GROUP_MEMBER_ROLE_MEMBER;
        Long t = g.members.get(userID);
        i.joinTime = t == null ? 0 : t;
        return i;
    }

    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
    public String getNameCard() { return nameCard; }
    public String getFriendRemark() { return friendRemark; }
    public String getFaceUrl() { return faceUrl; }
    public int getRole() { return role; }
    public long getJoinTime() { return joinTime; }
}
