/*
 * Application entry point. It sets up global state and networking while the base context is
 * attached. It then configures logging and stored settings when created, and registers
 * process-specific listeners. The language event registered early reaches onInitLanguage through
 * NotificationForwarder and dispatchInitLanguage.
 */
package com.talrolia.social;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.talrolia.social.activity.chart.IMControl;
import com.talrolia.social.activity.chart.RecreatedActivitySplashCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUIThemeManager;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ProcessUtils;
import qncx.external.common.Global;
import qncx.external.common.base.remote.Remote;
import qncx.external.common.compat.AppKt;
import qncx.external.common.network.RetrofitManager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;

public final class SocialApplication extends Application {

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Global and the Retrofit manager are set up here, before onCreate and before any
        // component starts.
        Global.INSTANCE.init(this);
        RetrofitManager.Companion.init();
        // Index 0 makes the forwarder call dispatchInitLanguage with this base context when the
        // theme manager sends onInitLanguage.
        TUICore.registerEvent("TUIThemeManager", "onInitLanguage", new NotificationForwarder(context, 0));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        LogUtils.Config logger = LogUtils.getConfig();
        // Logging is switched off in every process, whatever the tag is set to below.
        logger.setLogSwitch(false);
        // A blank tag makes LogUtils log without one (its own tagIsSpace flag).
        logger.setGlobalTag(StringUtils.isSpace("TalroLiaApp") ? "" : "TalroLiaApp");

        SPUtils.getInstance().put("AD_PLATFORM_TYPE", "TT");

        // The remote service is launched only in the process whose name equals the package name,
        // the app's main process.
        if (Intrinsics.areEqual(AppKt.getCurrentProcessName(this), getPackageName())) {
            Remote.INSTANCE.launch();
        }
        // The splash lifecycle callback and the IM login listener are registered only when the
        // current process name matches the app's package name.
        if (Utils.getApp().getPackageName().equals(ProcessUtils.getCurrentProcessName())) {
            registerActivityLifecycleCallbacks(new RecreatedActivitySplashCallback());
            TUILogin.addLoginListener(IMControl.INSTANCE.getLoginStatusListener());
        }
    }

    @Override
    public final void finalize() {
        // Global's teardown is tied to garbage collection of the application object, not to a
        // lifecycle callback.
        Global.INSTANCE.destroy();
    }

    public static void dispatchInitLanguage(Context context, String str, String str2, Map map) {
        onInitLanguage(context, str, str2, map);
    }

    private static final void onInitLanguage(Context context, String str, String str2, Map map) {
        // The event key, sub-key and parameters are ignored; only the context is used, to set the
        // web view language.
        TUIThemeManager.setWebViewLanguage(context);
    }
}
