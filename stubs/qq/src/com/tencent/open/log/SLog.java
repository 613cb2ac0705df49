// Stands in for the QQ open SDK's log, over android.util.Log.
package com.tencent.open.log;

import android.util.Log;

public final class SLog {
    private static final SLog LOGGER = new SLog();

    public static SLog getLogger() { return LOGGER; }

    public static void debug(String tag, String msg) { Log.d(tag, msg); }
    public static void info(String tag, String msg) { Log.i(tag, msg); }
    public static void warn(String tag, String msg) { Log.w(tag, msg); }
    public static void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }

    /** The SDK's own levels (8 and up) are written as info. */
    public void log(int level, String tag, String msg, Throwable t) {
        Log.println(level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO, tag, t == null ? msg : msg + "\n" + Log.getStackTraceString(t));
    }
}
