// Stands in for the QQ open SDK's QQ-version checks: this phone has no QQ, so every check fails.
package com.tencent.open.utils;

import android.content.Context;

public final class SystemUtils {
    private SystemUtils() {}

    /** Installed QQ's version against {@code version}: below 0 as no QQ is installed. */
    public static int compareVersion(Context context, String version) {
        return -1;
    }

    public static boolean isQqVersionAtLeast(Context context, String version) {
        return compareVersion(context, version) >= 0;
    }
}
