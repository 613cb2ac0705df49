/*
 * Checks agreements, login, the login gate and logout, third-party login, the permission flow and
 * shared dialogs against the running backend and IM. boot repeats the app's startup before each
 * test: it initialises Global, Utils and the Room database, launches Remote once per JVM through
 * the static flag, adds IMControl's login listener to TUILogin, and clears SPUtils so every test
 * starts logged out. Tests drive screens through their bindings and view models; login runs the
 * real login screen until TUILogin reports a user, and await returns the first finished result a
 * LiveData posts. get, dialog and text read the server, the fragment manager and a view tree for
 * the assertions.
 */
package com.talrolia.social.start;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.talrolia.social.R;
import com.talrolia.social.activity.chart.IMControl;
import com.talrolia.social.activity.login.LoginActivity;
import com.talrolia.social.activity.splash.ProtocolActivity;
import com.talrolia.social.business.login.LoginViewModel;
import com.talrolia.social.business.user.MineViewModel;
import com.talrolia.social.databinding.ActivityLoginBinding;
import com.talrolia.social.testing.AppTest;
import com.talrolia.social.utils.ImageSelectUtils;
import com.talrolia.social.utils.PublicMethodKt;
import com.tencent.qcloud.tuicore.TUILogin;
import com.yalantis.ucrop.UCrop;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import qncx.external.common.Global;
import qncx.external.common.base.Resource;
import qncx.external.common.base.remote.Broadcasts;
import qncx.external.common.base.remote.Remote;
import qncx.external.common.room.RoomSql;
import qncx.external.common.room.table.UserInfo;
import qncx.external.common.widget.dialog.PermissionDialog;
import qncx.external.common.widget.dialog.PromptDialog;
import qncx.external.common.widget.dialog.ShareDialog;
import qncx.external.common.widget.dialog.ShareVo;
import stubs.im.ImStore;

/** Jobs S3–S5 and S7–S9: agreements, login, login gate and logout, third-party login, permissions, dialogs. */
public class StartTest extends AppTest {
    /**
     * Static, so it outlives each test instance in the JVM and Remote.launch runs only on the
     * first boot.
     */
    private static boolean remote;

    @Before
    public void boot() {
        // What SocialApplication and SplashActivity set up at start.
        Application app = RuntimeEnvironment.getApplication();
        // These run before any test code touches storage, the database or the network layer.
        Global.INSTANCE.init(app);
        Utils.init(app);
        RoomSql.init(app);
        if (!remote) Remote.INSTANCE.launch();
        remote = true;
        // Lets IM status changes, such as the forced offline in s5, reach the app's own login
        // handling.
        TUILogin.addLoginListener(IMControl.INSTANCE.getLoginStatusListener());
        // Clearing the whole store drops any token left by an earlier test, so isLogin is false at
        // the start of each test.
        SPUtils.getInstance().clear();
    }

    /**
     * Ticks the agreement box first, because the button does nothing without it, then clicks and
     * waits until TUILogin reports a user; the activity is returned so tests can read where it
     * navigates later.
     */
    private static LoginActivity login() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = a.getMBinding();
        b.protocol.setChecked(true);
        b.loginBtn.performClick();
        idleUntil(TUILogin::isUserLogined);
        return a;
    }

    /**
     * Collects into a list because the observer runs on later dispatches, and returns the first
     * entry.
     */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        // The value held at the time of the call is remembered so an earlier result is not taken
        // as the answer; for example, if data already holds an old SUCCESS and the request posts
        // LOADING then ERROR, ERROR is returned.
        Resource<T> old = data.getValue();
        // The comparison is by reference, and loading states are skipped, so only a newly posted
        // finished Resource counts.
        data.observeForever(r -> { if (r != old && r.getStatus() != Resource.STATUS_LOADING) seen.add(r); });
        idleUntil(() -> !seen.isEmpty());
        return seen.get(0);
    }

    private static String get(String path) throws Exception {
        // A plain OkHttp GET against the backend gives the expected value straight from the
        // server; try-with-resources closes the response after the body is read.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(backendUrl() + path).build()).execute()) {
            return r.body().string();
        }
    }

    /**
     * Without the box checked, the click only animates protocolBtn and nothing logs in.
     */
    @Test
    public void s4_loginNeedsTheBoxThenStoresTokenProfileAndImLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = a.getMBinding();
        b.loginBtn.performClick();
        assertNotNull(b.protocolBtn.getAnimation());
        ShadowLooper.idleMainLooper();
        assertFalse(PublicMethodKt.isLogin());

        // Once checked, login stores a non-empty token and a profile with a user id, and the IM
        // user is the id prefixed with im_.
        b.protocol.setChecked(true);
        b.loginBtn.performClick();
        idleUntil(TUILogin::isUserLogined);
        assertTrue(PublicMethodKt.isLogin());
        assertFalse(SPUtils.getInstance().getString("LOGIN_TOKEN").isEmpty());
        UserInfo me = PublicMethodKt.getUserInfo();
        assertNotNull(me.getUserId());
        assertEquals("im_" + me.getUserId(), TUILogin.getLoginUser());
        // After 1.5 seconds the login screen has finished.
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        assertTrue(a.isFinishing());
    }

    @Test
    public void s3_agreementLinkOpensProtocolScreenWithTheText() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The bus (a process singleton) registered its receiver in an earlier test's Application: register anew.
        java.lang.reflect.Field registered = Broadcasts.class.getDeclaredField("registered");
        // With the private flag set back to false, register runs again and hooks the bus up to
        // this test's Application.
        registered.setAccessible(true);
        registered.set(Remote.INSTANCE.getBroadcasts(), false);
        Remote.INSTANCE.getBroadcasts().register();
        TextView rule = a.getMBinding().ruleTv;
        // The rule text holds clickable spans; the one at index 1 opens the user agreement, as the
        // title extra checked below shows.
        ClickableSpan[] spans = ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class);
        spans[1].onClick(rule);
        ShadowActivity shadow = shadowOf(a);
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent open = shadow.getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("用户协议", open.getStringExtra("START_ACTIVITY_PARAMS"));

        // The protocol screen is built from the very intent the login screen started.
        ProtocolActivity p = Robolectric.buildActivity(ProtocolActivity.class, open).setup().get();
        JSONArray list = new JSONObject(get("api/v1/client/agreement/list?packages=" + a.getPackageName())).getJSONArray("result");
        String serve = null;
        // The expected text is the content of the list entry whose tpye field is serve; if several
        // match, the loop keeps the last.
        for (int i = 0; i < list.length(); i++) if ("serve".equals(list.getJSONObject(i).getString("tpye"))) serve = list.getJSONObject(i).getString("content");
        // Copied into a variable that is never reassigned because the lambda below needs an
        // effectively final value and serve changes inside the loop.
        String expected = serve;
        idleUntil(() -> expected.equals(p.getMBinding().protocolContent.getText().toString()));
        assertEquals("用户协议", p.getMBinding().protocolTitle.getText().toString());
    }

    @Test
    public void s5_gateOpensLoginAndKickedOfflineLogsOut() {
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View button = new View(top);
        boolean[] ran = {false};
        // clickIsLogin wraps the click; while logged out the action does not run and LoginActivity
        // is started from the button's activity instead.
        PublicMethodKt.clickIsLogin(button, v -> { ran[0] = true; return kotlin.Unit.INSTANCE; });
        button.performClick();
        assertFalse(ran[0]);
        assertEquals(LoginActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());

        // After a real login the same click runs the action.
        LoginActivity a = login();
        button.performClick();
        assertTrue(ran[0]);

        // Forcing the IM user offline must undo the whole login: token set to empty, no active
        // user row, TUILogin logged out and the login screen opened again.
        ImStore.get().kickOffline(TUILogin.getLoginUser(), false);
        idleUntil(() -> !PublicMethodKt.isLogin());
        assertEquals("", SPUtils.getInstance().getString("LOGIN_TOKEN"));
        assertNull(RoomSql.get().getUserInfoDao().getActiveUserInfo());
        assertFalse(TUILogin.isUserLogined());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s5_cancelAccountThenTheNext403LogsOut() {
        // Cancelling the account answers with the cancelled message; the next request, the
        // user-time update, must then log the app out and remove the active user.
        login();
        MineViewModel vm = new MineViewModel(RuntimeEnvironment.getApplication());
        vm.postLogoutReq();
        assertEquals("账号已注销", await(vm.getLogoutResult()).getData());
        vm.postUpdateUserTime();
        // Only the side effect of this request is checked, so its result is ignored.
        await(vm.getUpdateUserTime());
        assertFalse(PublicMethodKt.isLogin());
        assertNull(RoomSql.get().getUserInfoDao().getActiveUserInfo());
    }

    @Test
    public void s7_thirdPartyRegisterLoginBindAndPushStatus() {
        LoginViewModel vm = new LoginViewModel(RuntimeEnvironment.getApplication());
        // An unknown open id cannot sign in yet, so the first third-party login ends in ERROR.
        vm.postOtherLogin("qq-open-1", "qq");
        assertEquals(Resource.STATUS_ERROR, await(vm.getOtherLoginResult()).getStatus());

        // Registering with the same open id creates the account and makes it the current user.
        vm.postRegisterOtherLogin("qq-open-1", "qq");
        UserInfo registered = await(vm.getRegisterOtherLoginResult()).getData();
        assertTrue(PublicMethodKt.isLogin());
        assertEquals(registered.getUserId(), PublicMethodKt.getUserInfo().getUserId());

        vm.postOtherLogin("qq-open-1", "qq");
        assertEquals(registered.getUserId(), await(vm.getOtherLoginResult()).getData().getUserId());
        assertEquals(registered.getUserId(), PublicMethodKt.getUserInfo().getUserId()); // signing in again keeps it current
        // Binding a phone updates the stored profile of the current user, not just the returned
        // one.
        vm.postBindPhone("13800138000", "mac");
        assertEquals("13800138000", await(vm.getBindPhoneResult()).getData().getPhone());
        // The account stays the current one, with the new phone.
        assertEquals(registered.getUserId(), PublicMethodKt.getUserInfo().getUserId());
        assertEquals("13800138000", PublicMethodKt.getUserInfo().getPhone());
        vm.pushLoginStatus();
        assertEquals(Resource.STATUS_SUCCESS, await(vm.getPushLoginResult()).getStatus());
    }

    @Test
    public void s8_pickerAsksPermissionFirstAndARefusalShowsTheTip() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        boolean[] picked = {false};
        // The picker must show PermissionDialog before any system request, and its callback must
        // not run when the user refuses.
        ImageSelectUtils.INSTANCE.albumCamera(a, new UCrop.Options(), path -> { picked[0] = true; return kotlin.Unit.INSTANCE; });
        idleUntil(() -> dialog(a, PermissionDialog.class) != null && dialog(a, PermissionDialog.class).getView() != null);
        PermissionDialog d = dialog(a, PermissionDialog.class);
        ShadowLooper.idleMainLooper();
        // nextBtn on the dialog makes the activity ask for the permissions, which the shadow
        // records.
        d.getView().findViewById(qncx.external.common.R.id.nextBtn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        // One result per requested permission, all denied, so the array length must match the
        // request.
        int[] no = new int[ask.requestedPermissions.length];
        java.util.Arrays.fill(no, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, no);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // text flattens the latest dialog's views, so the tip is found wherever it sits in the
        // layout.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("若拒绝相关权限"));
        assertFalse(picked[0]);
    }

    @Test
    public void s9_promptLoadingAndShareSheet() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The message shows in prompt_msg and confirm closes it; getDialog may already be null
        // after dismissal, hence the guard.
        a.onShowPrompt("网络异常", false, true, m -> kotlin.Unit.INSTANCE);
        idleUntil(() -> a.getMPromptDialog().getView() != null);
        View prompt = a.getMPromptDialog().getView();
        ShadowLooper.idleMainLooper();
        assertEquals("网络异常", ((TextView) prompt.findViewById(qncx.external.common.R.id.prompt_msg)).getText().toString());
        prompt.findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(a.getMPromptDialog().getDialog() != null && a.getMPromptDialog().getDialog().isShowing());

        // Showing the loading dialog through a transaction starts the animation on loading_ic.
        a.getMLoading().onShow(a.getSupportFragmentManager().beginTransaction());
        idleUntil(() -> a.getMLoading().getView() != null);
        assertNotNull(a.getMLoading().getView().findViewById(qncx.external.common.R.id.loading_ic).getAnimation());

        ShareDialog share = new ShareDialog(new ShareVo("标题", "内容", null, "http://share.example/x", 1));
        share.onShow(a.getSupportFragmentManager().beginTransaction());
        idleUntil(() -> share.getView() != null);
        ShadowLooper.idleMainLooper();
        // otherBtn in the share sheet puts the share URL on the clipboard.
        share.getView().findViewById(qncx.external.common.R.id.otherBtn).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://share.example/x", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void s9_confirmClosesItsOwnPromptWhenTwoAreOpen() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.onShowPrompt("网络异常", false, true, m -> kotlin.Unit.INSTANCE);
        // getMPromptDialog returns the newest prompt, so each is captured right after it is shown.
        PromptDialog first = a.getMPromptDialog();
        a.onShowPrompt("发布成功", false, true, m -> kotlin.Unit.INSTANCE);
        PromptDialog second = a.getMPromptDialog();
        idleUntil(() -> first.getView() != null && second.getView() != null);
        ShadowLooper.idleMainLooper();
        // Confirm on the first prompt must close only that one, leaving the second showing.
        first.getView().findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(first.getDialog() != null && first.getDialog().isShowing());
        assertTrue(second.getDialog().isShowing());
    }

    @Test
    public void s9_loadingShowsAgainAfterDismiss() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The same loading instance must show again after a dismiss.
        a.getMLoading().onShow(a.getSupportFragmentManager().beginTransaction());
        idleUntil(() -> a.getMLoading().getView() != null);
        a.getMLoading().dismiss();
        ShadowLooper.idleMainLooper();
        a.getMLoading().onShow(a.getSupportFragmentManager().beginTransaction());
        idleUntil(() -> a.getMLoading().getView() != null);
        assertTrue(a.getMLoading().getDialog().isShowing());
    }

    /**
     * Unlike the splash helper, this one does not require the fragment to be added; it returns the
     * first instance of the type, or null.
     */
    private static <T extends Fragment> T dialog(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Concatenates the text of every TextView depth-first; other leaves add nothing and a
     * TextView's own children are not visited, so a layout holding title A and message B yields
     * AB.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) s.append(text(g.getChildAt(i)));
        }
        return s.toString();
    }
}
