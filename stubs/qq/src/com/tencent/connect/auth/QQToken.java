// Stands in for the QQ open SDK's QQToken: the app id and the (never signed-in) user's ids.
package com.tencent.connect.auth;

public final class QQToken {
    public final String appId;
    public String appKey;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getOpenId() {
        return openId;
    }
}
