// Stands in for Pangle/CSJ's TTAdSdk (not served here): init is accepted, start reports failure, so the app's no-ad paths run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig config) {}

    /** Reports, on the main thread, that the SDK could not start: there is no ad network here. */
    public static void start(Callback callback) {
        if (callback != null) MAIN.post(() -> callback.fail(-1, "ad SDK not available (stand-in)"));
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
