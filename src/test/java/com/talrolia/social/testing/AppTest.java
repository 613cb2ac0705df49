package com.talrolia.social.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.talrolia.social.activity.market.download.GlobalMonitor;
import com.tencent.qcloud.tuicore.ServiceInitializer;

import qncx.external.common.room.RoomSql;
import stubs.backend.BackendServer;

/**
 * Base of the app's tests: one backend stand-in per test JVM, started before the app reads its base URL
 * (the "social.baseUrl" setting), and Rx work run in place so a test only drives the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static BackendServer server;

    static {
        if (System.getProperty("social.baseUrl") == null) {
            server = BackendServer.start(0);
            System.setProperty("social.baseUrl", server.baseUrl());
        }
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** Runs before the app is created, so the class's setup above (the backend URL) precedes the Application's start. */
    @org.junit.BeforeClass
    public static void backendFirst() {}

    /**
     * Each test is a new app process, though static state outlives it in this JVM: the app's repeat-click guard (one
     * time for every view, on the wall clock) starts clear, the database is this app's own, TUIKit's stand-in
     * takes this test's Application, and the last test's downloads end with it (OkDownload and the download list
     * start anew). Then the host's part at process start, as Android does it: every content
     * provider of the manifest is created (Robolectric creates one only on first use), so the plugin services they
     * register run and OkDownload has its context; and the app's storage has free space (Robolectric's has none).
     */
    @org.junit.Before
    public void freshProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        qncx.external.common.compat.ViewKt.setLastClickTime(0L);
        ReflectionHelpers.setStaticField(RoomSql.class, "instance", null);
        RoomSql.init(app);
        ReflectionHelpers.setStaticField(ServiceInitializer.class, "appContext", null);
        OkDownload okDownload = ReflectionHelpers.getStaticField(OkDownload.class, "singleton");
        if (okDownload != null) {
            DownloadDispatcher downloads = okDownload.downloadDispatcher();
            downloads.cancelAll();
            long end = System.nanoTime() + 10_000_000_000L; // its threads end their calls through this OkDownload
            while (!((java.util.List<?>) ReflectionHelpers.getField(downloads, "runningAsyncCalls")).isEmpty() && System.nanoTime() < end) Thread.yield();
        }
        ReflectionHelpers.setStaticField(OkDownload.class, "singleton", null);
        GlobalMonitor.INSTANCE.getTaskList().clear();
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear(); // roots of an earlier app
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        for (java.io.File storage : new java.io.File[] {app.getDataDir(), Environment.getExternalStorageDirectory()}) {
            ShadowStatFs.registerStats(storage, 1 << 22, 1 << 21, 1 << 21); // 16 GB, half of it free
        }
    }

    /** The IM signature the backend stand-in issues to that IM user. */
    protected static String imSign(String imUser) {
        return server.store().imSign(imUser);
    }

    protected static String backendUrl() {
        return System.getProperty("social.baseUrl");
    }

    /** Runs the steps with the app pointed at a closed port, so every request fails, then points it back at the backend. */
    protected static void withoutNetwork(Runnable steps) {
        String backend = System.getProperty("social.baseUrl");
        java.util.Map<?, ?> services = ReflectionHelpers.getStaticField(qncx.external.common.network.SimpleRepository.class, "services");
        services.clear();
        System.setProperty("social.baseUrl", "http://127.0.0.1:1/");
        try {
            steps.run();
        } finally {
            System.setProperty("social.baseUrl", backend);
            services.clear();
        }
    }

    /** Runs the main looper until the condition holds (work on other threads gets up to 10 s). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("condition not reached");
            Thread.yield();
        }
    }
}
