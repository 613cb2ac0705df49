package com.talrolia.social.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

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
     * time for every view, on the wall clock) starts clear, the database is this app's own, and TUIKit's stand-in
     * takes this test's Application.
     */
    @org.junit.Before
    public void freshProcess() {
        qncx.external.common.compat.ViewKt.setLastClickTime(0L);
        ReflectionHelpers.setStaticField(RoomSql.class, "instance", null);
        RoomSql.init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(ServiceInitializer.class, "appContext", null);
    }

    /** The IM signature the backend stand-in issues to that IM user. */
    protected static String imSign(String imUser) {
        return server.store().imSign(imUser);
    }

    protected static String backendUrl() {
        return System.getProperty("social.baseUrl");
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
