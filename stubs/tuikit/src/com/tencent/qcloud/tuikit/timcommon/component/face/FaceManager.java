// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager: shows text that may hold emoji codes (the codes stay as text; no emoji images here).
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;

public class FaceManager {
    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        if (textView != null) textView.setText(text == null ? "" : text);
    }
}
