package com.talrolia.social;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.e_2;
import com.talrolia.social.activity.chart.IMControl;
import com.talrolia.social.activity.chart.StatisticActivityLifecycleCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUIThemeManager;

import java.util.Map;

import lang.Equality;
import process.ProcessInfo;
import qncx.external.common.Global;
import qncx.external.common.base.remote.Remote;
import qncx.external.common.compat.AppKt;
import qncx.external.common.network.RetrofitManager;
import text.StringChecks;

import utils.AppConfig;
import utils.LogConfig;
import utils.LogUtil;

public final class SocialApplication extends Application {

    @Override
    public void attachBaseContext(Context context) {
        // This runs before onCreate and in every process, so Global and RetrofitManager are ready
        // before any onCreate code.
        super.attachBaseContext(context);
        Global.INSTANCE.init(this);
        RetrofitManager.Companion.init();
        // Index 0 routes the event to dispatchInitLanguage with the base context.
        TUICore.registerEvent("TUIThemeManager", "onInitLanguage", new NotificationForwarder(context, 0));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        e_2.p(this);
        LogConfig logger = LogUtil.config;
        boolean isStrEmpty = false;
        // Logging stays off whichever tag is chosen.
        logger.enabled = false;
        if (StringChecks.isBlank("TalroLiaApp")) {
            logger.globalTag = "";
            isStrEmpty = true;
        } else {
            logger.globalTag = "TalroLiaApp";
        }
        // tagIsBlank is true only when the blank-tag branch ran.
        logger.tagIsBlank = isStrEmpty;

        AppConfig.getInstance().put("AD_PLATFORM_TYPE", "TT");

        // Remote starts only in the process whose name equals the package name.
        if (Equality.areEqual(AppKt.getCurrentProcessName(this), getPackageName())) {
            Remote.INSTANCE.launch();
        }
        // Statistics callbacks and the login listener are limited to one process so they are not
        // registered in every process.
        if (e_2.l().getPackageName().equals(ProcessInfo.currentProcessName())) {
            registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
            TUILogin.addLoginListener(IMControl.INSTANCE.getLoginStatusListener());
        }
    }

    @Override
    public final void finalize() {
        Global.INSTANCE.destroy();
    }

    /**
     * Entry point for NotificationForwarder. key, subKey and map are ignored, and only the WebView
     * language is set.
     */
    public static void dispatchInitLanguage(Context context, String str, String str2, Map map) {
        onInitLanguage(context, str, str2, map);
    }

    private static final void onInitLanguage(Context context, String str, String str2, Map map) {
        TUIThemeManager.setWebViewLanguage(context);
    }
}
