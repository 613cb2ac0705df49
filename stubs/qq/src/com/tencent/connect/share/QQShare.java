// Stands in for the QQ open SDK's QQShare: with no QQ installed, every share ends in onError.
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShare extends BaseApi {
    private static final int ERROR_QQ_NOT_INSTALLED = -1;

    public QQShare(QQToken token) {
        super(token);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", getDownloadUrl()));
    }
}
