// Stand-in for TUICore's com.tencent.qcloud.tuicore.TUIThemeManager: theme attribute lookup and the app language (announced once as event TUIThemeManager/onInitLanguage).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Locale;

public class TUIThemeManager {
    private static volatile boolean languageAnnounced;

    /** Announces the language once, so that listeners (the app resets the WebView language) run at start. */
    static void init(Context context) {
        if (languageAnnounced || context == null) return;
        languageAnnounced = true;
        TUICore.notifyEvent("TUIThemeManager", "onInitLanguage", null);
    }

    /** The resource id that the context's theme gives the attribute, or 0 when the theme does not set it. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attrId, value, true)) return 0;
        return value.resourceId;
    }

    /** Puts the app's language back on the context's resources (a WebView resets it to the system's). */
    @SuppressWarnings("deprecation")
    public static void setWebViewLanguage(Context context) {
        if (context == null) return;
        Resources res = context.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        conf.setLocale(Locale.getDefault());
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }
}
