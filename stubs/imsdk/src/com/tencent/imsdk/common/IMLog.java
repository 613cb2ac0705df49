// Stand-in for the IM SDK's log helper com.tencent.imsdk.common.IMLog: writes to android.util.Log; plugins subclass it for their tags.
package com.tencent.imsdk.common;

import android.util.Log;

public class IMLog {
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
