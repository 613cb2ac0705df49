// Stands in for getActivity's Toaster (com.hjq.toast, not served here): short toasts over android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Context app;

    private Toaster() {}

    /** Optional: without it the running Application is found by itself. */
    public static void init(Application application) {
        app = application;
    }

    /** Shows {@code text} as a short toast, from any thread. */
    public static void show(CharSequence text) {
        Context context = context();
        if (context == null || text == null) return;
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run(); else new Handler(Looper.getMainLooper()).post(show);
    }

    private static Context context() {
        if (app == null) {
            try { // the running Application, as android.app.ActivityThread knows it
                app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return app;
    }
}
