/*
 * Inflates layouts through DataBindingUtil under Robolectric and checks that each comes back as
 * its generated binding, one from the app and one from the qncx.external.common module, with view
 * ids wired and the binding reachable from its root view. It also checks the login button's timed
 * error state against the paused main looper clock.
 */
package com.talrolia.social.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.talrolia.social.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qncx.external.common.databinding.DialogPermissionBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void layoutsBindThroughTheMergedMapper() {
        // The application context is wrapped in an AppCompat theme, which AppCompat widgets need
        // when they are inflated.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        ActivityLoginBinding login = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
        assertTrue(login instanceof ActivityLoginBindingImpl);
        assertEquals(R.id.loginBtn, login.loginBtn.getId());
        assertSame(login, DataBindingUtil.getBinding(login.getRoot()));
        assertNull(login.getRoot().getTag());

        login.loginBtn.showError(1500);
        assertFalse(login.loginBtn.isEnabled());
        // Advancing the paused main looper by exactly the 1500 ms passed to showError lets its
        // delayed re-enable run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(login.loginBtn.isEnabled());
        assertEquals("Login", login.loginBtn.getText().toString());

        DialogPermissionBinding permission = DataBindingUtil.inflate(inflater, qncx.external.common.R.layout.dialog_permission, null, false);
        assertEquals(qncx.external.common.R.id.linkText, permission.linkText.getId());
    }
}
