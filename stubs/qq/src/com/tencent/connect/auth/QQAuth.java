// Stands in for the QQ open SDK's QQAuth: the session that holds the token.
package com.tencent.connect.auth;

public final class QQAuth {
    public final QQToken token;

    public QQAuth(QQToken token) {
        this.token = token;
    }
}
