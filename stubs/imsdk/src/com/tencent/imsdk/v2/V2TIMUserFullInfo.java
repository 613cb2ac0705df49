// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMUserFullInfo: a user's profile; fields left unset are not changed by setSelfInfo.
package com.tencent.imsdk.v2;

import stubs.im.ImStore;

/**
 * Unlike the SDK's class, this stub has no birthday, allow type or custom info fields.
 */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    String selfSignature;
    Integer level, gender, role;

    public void setNickname(String nickName) { this.nickName = nickName; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public void setSelfSignature(String selfSignature) { this.selfSignature = selfSignature; }
    public String getSelfSignature() { return selfSignature; }
    public void setLevel(int level) { this.level = level; }
    public int getLevel() { return level == null ? 0 : level; }
    public void setGender(int gender) { this.gender = gender; }
    public int getGender() { return gender == null ? 0 : gender; }
    public void setRole(int role) { this.role = role; }
    public int getRole() { return role == null ? 0 : role; }

    static V2TIMUserFullInfo of(ImStore.User u) {
        V2TIMUserFullInfo i = new V2TIMUserFullInfo();
        i.userID = u.id;
        i.nickName = u.nickname;
        i.faceUrl = u.faceUrl;
        i.selfSignature = u.selfSignature;
        i.level = u.level;
        i.gender = u.gender;
        i.role = u.role;
        return i;
    }
}
