package com.talrolia.social.mine;

import static com.talrolia.social.testing.TestLogin.api;
import static com.talrolia.social.testing.TestLogin.login;
import static com.talrolia.social.testing.TestLogin.texts;
import static com.talrolia.social.testing.TestLogin.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.talrolia.social.MainActivity;
import com.talrolia.social.R;
import com.talrolia.social.activity.chart.PrivateChatActivity;
import com.talrolia.social.activity.mine.personal.FollowActivity;
import com.talrolia.social.activity.mine.personal.PersonalActivity;
import com.talrolia.social.activity.mine.setting.SettingActivity;
import com.talrolia.social.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import qncx.external.common.room.table.UserInfo;
import qncx.external.common.widget.dialog.ShareDialog;

/** Mine jobs M1 (mine page), M2 (personal homepage) and M3 (follow lists), reached as a user reaches them. */
public class MinePagesTest extends AppTest {

    private static Intent started(Class<? extends Activity> cls) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i != null && !i.getComponent().getClassName().equals(cls.getName())) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) throw new AssertionError(cls + " not started");
        return i;
    }

    private static String shows(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown list once its pull-to-refresh (an animation on the clock) has loaded it. */
    private static View visibleList(FragmentActivity a) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.isVisible()) return f.getView().findViewById(R.id.recycler_view);
        throw new AssertionError("no list");
    }

    private static void follow(String token, long target) {
        api("POST", "userRelation/attention", "{\"followerId\":" + target + "}", token);
    }

    private static long userId(String phone) {
        return api("POST", "user/login/code", "{\"phone\":\"" + phone + "\"}", null).getAsJsonObject().get("id").getAsLong();
    }

    @Test
    public void m1_minePageShowsProfileCountsAndMenuThenM3Lists() {
        long fan = userId("13900001202"), idol = userId("13900001203");
        UserInfo me = login("13900001201");
        follow(token("13900001202"), me.getUserId());
        follow(SPUtils.getInstance().getString("LOGIN_TOKEN"), idol);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        idleUntil(() -> main.findViewById(R.id.fans) != null && shows(main, R.id.fans).equals("1"));
        assertEquals(me.getNickName(), shows(main, R.id.nickName));
        assertEquals("1", shows(main, R.id.concern));
        String menu = texts(main.findViewById(R.id.menuRv));
        for (String item : new String[]{"分享APP", "意见反馈", "任务中心", "用户协议", "隐私政策", "设置"}) assertTrue(menu, menu.contains(item));

        RecyclerView rv = main.findViewById(R.id.menuRv);
        rv.getChildAt(5).performClick();
        started(SettingActivity.class);
        rv.getChildAt(0).performClick();
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialog));

        // M3: fans, then the follows tab; a row opens that user's page.
        main.findViewById(R.id.fansBtn).performClick();
        FollowActivity follows = Robolectric.buildActivity(FollowActivity.class, started(FollowActivity.class)).setup().get();
        idleUntil(() -> texts(visibleList(follows)).contains(nick(fan)));
        ((TabLayout) follows.findViewById(R.id.tab_layout)).getTabAt(0).select();
        idleUntil(() -> texts(visibleList(follows)).contains(nick(idol)));
        ((RecyclerView) visibleList(follows)).getChildAt(0).performClick();
        assertEquals(String.valueOf(idol), started(PersonalActivity.class).getStringExtra("BUSINESS_PAGE"));
    }

    private static String nick(long user) {
        return api("GET", "user/find/" + user, null, null).getAsJsonObject().get("nickName").getAsString();
    }
}
