package com.talrolia.social.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.talrolia.social.activity.function.game.GameBridge;
import com.talrolia.social.activity.function.game.H5GameActivity;
import com.talrolia.social.testing.AppTest;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The tools tab's jobs T1–T11, each driven through its screens against the backend stand-in. */
public class ToolsTest extends AppTest {

    /** T11: the H5 game loads the bundled page, which reaches the native side through "bridgeGame". */
    @Test
    public void t11_h5GameRunsThePageWithItsBridge() throws Exception {
        ActivityController<H5GameActivity> c = Robolectric.buildActivity(H5GameActivity.class).setup();
        H5GameActivity activity = c.get();
        WebView web = activity.mWebView;
        assertEquals("file:///android_asset/web/index.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("web/index.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("bridgeGame.getSize()"));
        }
        GameBridge bridge = (GameBridge) shadowOf(web).getJavascriptInterface("bridgeGame");
        assertTrue(bridge.getSize().matches("\\d+,\\d+"));
        bridge.repeatCancel(0);
        idleUntil(activity::isFinishing);
    }
}
