// Stands in for the QQ open SDK's QzoneShare: the Qzone share state the share sheet fills in.
package com.tencent.connect.share;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;

public class QzoneShare extends BaseApi {
    public String shareType;
    public boolean needTitle;
    public boolean needTitleCheck;

    public QzoneShare(QQToken token) {
        super(token);
    }
}
