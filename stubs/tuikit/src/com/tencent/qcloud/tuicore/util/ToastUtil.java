// Stand-in for TUICore's com.tencent.qcloud.tuicore.util.ToastUtil: shows a toast on the main thread with the application context.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class ToastUtil {
    public static void toastShortMessage(String message) { show(message, Toast.LENGTH_SHORT); }
    public static void toastLongMessage(String message) { show(message, Toast.LENGTH_LONG); }

    /**
     * Each call makes a new toast and leaves earlier ones to run out, while TUIKit's ToastUtil
     * cancels the toast it showed before.
     */
    private static void show(String message, int duration) {
        Context context = ServiceInitializer.getAppContext();
        if (context == null || message == null) return;
        Runnable r = () -> Toast.makeText(context, message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
