package com.talrolia.social.start;

import static com.talrolia.social.testing.TestLogin.api;
import static com.talrolia.social.testing.TestLogin.login;
import static com.talrolia.social.testing.TestLogin.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.talrolia.social.MainActivity;
import com.talrolia.social.R;
import com.talrolia.social.activity.function.FunctionFragment;
import com.talrolia.social.activity.home.ChatListFragment;
import com.talrolia.social.activity.mine.MineFragment;
import com.talrolia.social.activity.square.SquareFragment;
import com.talrolia.social.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import qncx.external.common.room.table.UserInfo;

/** Job S6: the main shell with its four tabs, both tab bars, the banner, the login time and back twice to leave. */
public class MainShellTest extends AppTest {

    /** The one tab fragment the shell shows now. */
    private static Class<?> shown(MainActivity a) {
        idleUntil(() -> a.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count() == 1);
        return a.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().get().getClass();
    }

    @After
    public void noGameSwitch() {
        SPUtils.getInstance().remove("IS_SHOW_GAME"); // the store outlives the test
    }

    private static void tap(MainActivity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void s6_fourTabsBothBarsBannerLoginTimeAndBackTwice() {
        UserInfo me = login("13900000601");
        token("13900000602"); // someone signs in after me
        SPUtils.getInstance().put("IS_SHOW_GAME", true); // the banner is asked of the ad stand-in, which serves none
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Opening Main records the login time: I become the most recent login the user list sorts first.
        String viewer = token("13900000603");
        idleUntil(() -> api("GET", "user/find/page?page=1&size=1", null, viewer).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsLong() == me.getUserId());

        // Both tab bars show the same tab, whichever was tapped last.
        assertEquals(SquareFragment.class, shown(a));
        tap(a, R.id.chart_btn);
        assertEquals(ChatListFragment.class, shown(a));
        tap(a, R.id.dynamicTab);
        assertEquals(SquareFragment.class, shown(a));
        tap(a, R.id.tools_btn);
        assertEquals(FunctionFragment.class, shown(a));
        int primary = ContextCompat.getColor(a, qncx.external.common.R.color.colorPrimary);
        assertEquals(primary, ((TextView) a.findViewById(R.id.haveTv)).getCurrentTextColor());
        tap(a, R.id.mine_btn);
        assertEquals(MineFragment.class, shown(a));
        tap(a, R.id.homeTab);
        assertEquals(ChatListFragment.class, shown(a));
        tap(a, R.id.tools_btn);
        assertEquals(FunctionFragment.class, shown(a));
        tap(a, R.id.homeTab);
        assertEquals(ChatListFragment.class, shown(a));
        assertEquals(primary, ((TextView) a.findViewById(R.id.homeTv)).getCurrentTextColor());
        tap(a, R.id.haveTab);
        assertEquals(FunctionFragment.class, shown(a));
        assertFalse(primary == ((TextView) a.findViewById(R.id.homeTv)).getCurrentTextColor());
        tap(a, R.id.personalTab);
        assertEquals(MineFragment.class, shown(a));
        tap(a, R.id.square_btn);
        assertEquals(SquareFragment.class, shown(a));

        // No ad is served: the banner stays empty and its close button hides it.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.banner_container)).getChildCount());
        tap(a, R.id.closeBtns);
        assertEquals(View.GONE, a.findViewById(R.id.bannerBody).getVisibility());

        back(a);
        assertEquals("按两次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rule_eachMainKeepsItsOwnActiveTab() {
        login("13900000611");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(first, R.id.mine_btn);
        assertEquals(MineFragment.class, shown(first));
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SquareFragment.class, shown(second));
        tap(second, R.id.mine_btn);
        assertEquals(MineFragment.class, shown(second));
    }

    /** Rule: after the hint, using the app again means the next back press shows the hint again rather than leaving. */
    @Test
    public void rule_backAfterUsingTheAppShowsTheHintAgain() {
        login("13900000631");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        back(a);
        ShadowToast.reset();
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)); // a touch on the screen
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        back(a);
        assertEquals("按两次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** Main opens on Square, and both tab bars show it selected before any tap. */
    @Test
    public void rule_bothBarsOpenWithSquareSelected() {
        login("13900000621");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int primary = ContextCompat.getColor(a, qncx.external.common.R.color.colorPrimary);
        assertEquals(primary, ((TextView) a.findViewById(R.id.dynamicTv)).getCurrentTextColor());
        assertFalse(primary == ((TextView) a.findViewById(R.id.homeTv)).getCurrentTextColor());
        assertEquals(R.drawable.ic_home_tab_2, icon(a, R.id.square_icon));
        assertEquals(R.drawable.ic_home_tab1, icon(a, R.id.chart_icon));
    }

    public static int icon(android.app.Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void back(MainActivity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleUntil(() -> true);
    }
}
