// Stand-in for TUICore's com.tencent.qcloud.tuicore.util.ScreenUtil: dp to px with the display density.
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dp) { return Math.round(dp * Resources.getSystem().getDisplayMetrics().density); }
}
