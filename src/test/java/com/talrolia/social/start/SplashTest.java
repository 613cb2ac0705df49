/*
 * Drives application start and the splash screen under Robolectric, checking the setup done for
 * the whole process and each path out of the splash. The SPUtils store is shared by every test, so
 * freshInstall removes the first-install flag, OAID and game switch before each one. Each test
 * then builds SplashActivity, advances the main looper clock to run its dialogs and countdown, and
 * reads the next started activity from the shadow. shown waits for a dialog fragment's view before
 * returning it; dialog finds the first added fragment of a type.
 */
package com.talrolia.social.start;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.talrolia.social.MainActivity;
import com.talrolia.social.SocialApplication;
import com.talrolia.social.activity.market.MarketActivity;
import com.talrolia.social.activity.splash.SplashActivity;
import com.talrolia.social.testing.AppTest;
import com.tencent.qcloud.tuicore.TUICore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import qncx.external.common.Global;
import qncx.external.common.R;
import qncx.external.common.widget.dialog.PrivacyDialog;
import qncx.external.common.widget.dialog.RefuseDialog;

/** Jobs S1 (process start) and S2 (splash: consent, SDK init, countdown, navigation). */
public class SplashTest extends AppTest {
    /**
     * With IS_FIRST_INSTALL removed, getBoolean falls back to the default true that the tests
     * pass, so every test starts as a fresh install unless it puts false itself.
     */
    @Before
    public void freshInstall() {
        for (String key : new String[]{"IS_FIRST_INSTALL", "USER_OAID", "IS_SHOW_GAME"}) SPUtils.getInstance().remove(key);
    }

    @Test
    public void s1_applicationSetsUpTheProcess() {
        // Robolectric has already created the Application before the test body runs, so these
        // checks see what its startup left behind.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SocialApplication);
        assertEquals(app, Global.INSTANCE.getApplication());
        assertEquals("TT", SPUtils.getInstance().getString("AD_PLATFORM_TYPE"));

        // The theme manager's language event makes the app configuration follow the JVM default
        // locale, so FRANCE must come out as the first configured locale.
        Locale.setDefault(Locale.FRANCE);
        TUICore.notifyEvent("TUIThemeManager", "onInitLanguage", null);
        assertEquals(Locale.FRANCE, app.getResources().getConfiguration().getLocales().get(0));

        // An activity recreated by the system sends the user back through the splash.
        ActivityController<AppCompatActivity> restored = Robolectric.buildActivity(AppCompatActivity.class).create(new Bundle());
        // Creating with a non-null saved-state Bundle looks like a restore by the system;
        // getNextStartedActivity also takes the intent off the queue, so the next check sees only
        // later starts.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A configuration change (a rotation) keeps the user on the screen.
        restored.start().resume().recreate();
        // recreate goes through a configuration change, which must start nothing, so the queue
        // stays empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void s2_firstStartAsksConsentThenCountsDownAndATapSkipsToMain() {
        // With the flag cleared by freshInstall, the splash opens PrivacyDialog first.
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyDialog privacy = shown(s, PrivacyDialog.class);
        privacy.getView().findViewById(R.id.agreeBtn).performClick();
        // Idling runs the agree handler, which writes false for the first-install flag.
        ShadowLooper.idleMainLooper();
        assertFalse(SPUtils.getInstance().getBoolean("IS_FIRST_INSTALL", true));

        // One second of countdown moves the label on by one step; the text is compared exactly, so
        // any change to its format breaks this assertion.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals("4秒 | 跳过", s.getMBinding().tick.getText().toString());
        // Tapping the label skips the rest of the countdown; one more second of looper time lets
        // the navigation run, so Main is started, the splash finishes and an OAID has been stored.
        s.getMBinding().tick.performClick();
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
        assertFalse(SPUtils.getInstance().getString("USER_OAID").isEmpty());
    }

    /** Without network the switch request fails: a fresh install still asks consent first. */
    @Test
    public void s2_firstStartWithoutNetworkStillAsksConsent() {
        // Consent must not depend on the switch request: the dialog still shows and the flag stays
        // true because nothing was agreed.
        withoutNetwork(() -> {
            SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shown(s, PrivacyDialog.class);
            assertTrue(SPUtils.getInstance().getBoolean("IS_FIRST_INSTALL", true));
        });
    }

    @Test
    public void s2_refusingShowsTheRefuseDialogWhoseAgreeCarriesOn() {
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing opens RefuseDialog, whose agree clears the flag just as the first dialog's
        // does.
        shown(s, PrivacyDialog.class).getView().findViewById(R.id.agreeNoBtn).performClick();
        RefuseDialog refuse = shown(s, RefuseDialog.class);
        refuse.getView().findViewById(R.id.agreeBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(SPUtils.getInstance().getBoolean("IS_FIRST_INSTALL", true));
        // Five seconds covers the whole countdown, after which Main opens.
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s2_laterStartsSkipTheDialogAndOpenMainAfterFiveSeconds() {
        // With the flag false, no consent dialog is shown.
        SPUtils.getInstance().put("IS_FIRST_INSTALL", false);
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After four seconds nothing has started yet; peekNextStartedActivity leaves the queue
        // untouched, so the intent started at five seconds is still there to read.
        ShadowLooper.idleMainLooper(4, SECONDS);
        assertNull(dialog(s, PrivacyDialog.class));
        assertNull(shadowOf(s).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, SECONDS);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With the operator's game switch OFF (a setting the backend stand-in reads), the countdown opens the market; the other flavour's, Main. */
    @Test
    public void s2_gameSwitchOffOpensTheMarket() {
        // The property is set for the whole JVM, so the finally block clears it even when an
        // assertion fails, keeping later tests on the default switch.
        System.setProperty("backend.switch.game", "OFF");
        try {
            SPUtils.getInstance().put("IS_FIRST_INSTALL", false);
            SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowLooper.idleMainLooper(5, SECONDS);
            // The expected screen depends on the build: the market only when the package name
            // equals platform_packName, Main otherwise.
            boolean market = s.getPackageName().equals(s.getString(com.talrolia.social.R.string.platform_packName));
            assertEquals((market ? MarketActivity.class : MainActivity.class).getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("backend.switch.game");
        }
    }

    private static <T extends Fragment> T shown(AppCompatActivity a, Class<T> type) {
        // Waits until the fragment is added and its view exists; the extra idle then runs work
        // posted while the view was created, before the test clicks into it.
        idleUntil(() -> dialog(a, type) != null && dialog(a, type).getView() != null);
        ShadowLooper.idleMainLooper();
        return dialog(a, type);
    }

    private static <T extends Fragment> T dialog(AppCompatActivity a, Class<T> type) {
        // Only an added fragment counts; the first match is returned, or null when there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        return null;
    }
}
