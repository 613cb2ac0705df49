// Stands in for the QQ open SDK's BaseApi (base of QQShare/QzoneShare): answers as a phone without QQ.
package com.tencent.connect.common;

import android.app.Activity;
import android.content.Intent;
import com.tencent.connect.auth.QQToken;

public class BaseApi {
    public final QQToken token;

    public BaseApi(QQToken token) {
        this.token = token;
    }

    /** Where a phone without QQ is sent to get it. */
    public String getDownloadUrl() {
        return "https://im.qq.com/mobileqq/";
    }

    /** No QQ is installed here, so nothing answers QQ's mqqapi:// intents. */
    public static boolean canHandleIntent(Intent intent) {
        return false;
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
