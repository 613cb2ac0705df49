// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMUserInfo: a user's id, nickname and avatar.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMUserInfo implements Serializable {
    String userID, nickName, faceUrl;

    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
    public String getFaceUrl() { return faceUrl; }
}
