/*
 * Exercises the mine tab, personal pages and follow lists under Robolectric, with users and follow
 * relations set up through the backend API before the screens open. Each test uses its own fixed
 * phone numbers; userId logs a number in by code to get its id, and nick and followsCount read
 * server state back for comparison. Taps that start activities are checked through started, and
 * the target activity is then built from the intent it found. Lists behind pull-to-refresh and
 * dialogs are read through visibleList and dialogWith, which run the looper first.
 */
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

    /**
     * Consumes and skips started intents for other classes and fails once the queue is empty; each
     * intent passed over must name a component.
     */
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
        // Runs 100 ms of looper time so the refresh animation can finish before the list is looked
        // up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The first fragment reporting isVisible supplies the list, so only one tab page should be
        // visible at a time.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.isVisible()) return f.getView().findViewById(R.id.recycler_view);
        throw new AssertionError("no list");
    }

    private static void follow(String token, long target) {
        // Makes the token's user follow target; the followerId field carries the user to be
        // followed.
        api("POST", "userRelation/attention", "{\"followerId\":" + target + "}", token);
    }

    private static long userId(String phone) {
        // The code login through the API answers with the user's id, which is all that is kept.
        return api("POST", "user/login/code", "{\"phone\":\"" + phone + "\"}", null).getAsJsonObject().get("id").getAsLong();
    }

    @Test
    public void m1_minePageShowsProfileCountsAndMenu() {
        // One fan (another user following me) and one follow (me following idol) are set up, so
        // both counts must read 1; login leaves my token in LOGIN_TOKEN for the second follow.
        long idol = userId("13900001203");
        UserInfo me = login("13900001201");
        follow(token("13900001202"), me.getUserId());
        follow(SPUtils.getInstance().getString("LOGIN_TOKEN"), idol);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        // The mine page's views appear only after the tab tap and the fans count arrives later, so
        // the wait covers both.
        idleUntil(() -> main.findViewById(R.id.fans) != null && shows(main, R.id.fans).equals("1"));
        assertEquals(me.getNickName(), shows(main, R.id.nickName));
        assertEquals("1", shows(main, R.id.concern));
        String menu = texts(main.findViewById(R.id.menuRv));
        for (String item : new String[]{"分享APP", "意见反馈", "任务中心", "用户协议", "隐私政策", "设置"}) assertTrue(menu, menu.contains(item));

        RecyclerView rv = main.findViewById(R.id.menuRv);
        // Menu rows are clicked by child index, so this relies on the order shown: the sixth row
        // opens SettingActivity and the first a ShareDialog.
        rv.getChildAt(5).performClick();
        started(SettingActivity.class);
        rv.getChildAt(0).performClick();
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialog));
        main.findViewById(R.id.fansBtn).performClick();
        // BUSINESS_PAGE carries the FollowActivity tab: 1 from the fans count, 0 from the follows
        // count, and -1 would mean the extra is missing.
        assertEquals(1, started(FollowActivity.class).getIntExtra("BUSINESS_PAGE", -1));
        main.findViewById(R.id.concernBtn).performClick();
        assertEquals(0, started(FollowActivity.class).getIntExtra("BUSINESS_PAGE", -1));
    }

    @Test
    public void m3_fansAndFollowsListsOpenTheUsersPages() {
        long fan = userId("13900001302"), idol = userId("13900001303");
        UserInfo me = login("13900001301");
        follow(token("13900001302"), me.getUserId());
        follow(SPUtils.getInstance().getString("LOGIN_TOKEN"), idol);

        FollowActivity.Companion.start(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get(), 1); // as the fans count does
        // started finds the intent recorded by start, and the activity is built from it as the
        // system would have.
        FollowActivity follows = Robolectric.buildActivity(FollowActivity.class, started(FollowActivity.class)).setup().get();
        // Tab 1 lists fans, so the fan's nickname shows first; selecting tab 0 switches to
        // follows.
        idleUntil(() -> texts(visibleList(follows)).contains(nick(fan)));
        ((TabLayout) follows.findViewById(R.id.tab_layout)).getTabAt(0).select();
        idleUntil(() -> texts(visibleList(follows)).contains(nick(idol)));
        ((RecyclerView) visibleList(follows)).getChildAt(0).performClick();
        // Tapping the first follow opens the idol's page, with the user id passed as a string
        // extra.
        assertEquals(String.valueOf(idol), started(PersonalActivity.class).getStringExtra("BUSINESS_PAGE"));
    }

    @Test
    public void m2_personalPagesOwnAndOther() {
        long other = userId("13900001212");
        UserInfo me = login("13900001211");
        String t = SPUtils.getInstance().getString("LOGIN_TOKEN");
        // The dynamic is created through the API before the page opens, so the own page must load
        // it from the backend.
        api("POST", "gameDynamic/create", "{\"content\":\"m2 my first dynamic\"}", t);

        // Own page, from the avatar on the mine tab: info and my dynamic, which I delete.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        idleUntil(() -> main.findViewById(R.id.linearLayoutCompat6) != null);
        main.findViewById(R.id.linearLayoutCompat6).performClick();
        PersonalActivity own = Robolectric.buildActivity(PersonalActivity.class, started(PersonalActivity.class)).setup().get();
        RecyclerView rv = own.findViewById(R.id.dynamicRv);
        idleUntil(() -> texts(rv).contains("m2 my first dynamic") && shows(own, R.id.nickName).equals(me.getNickName()));
        assertEquals(View.VISIBLE, own.findViewById(R.id.settingBtn).getVisibility());
        // On the own page the settings button shows and the follow button is gone; on another
        // user's page below it is the other way round.
        assertEquals(View.GONE, own.getMBinding().concernBtn.getVisibility());
        rv.findViewById(R.id.deleteBtn).performClick();
        dialogWith(own, "是否删除动态信息？").findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        idleUntil(() -> !texts(rv).contains("m2 my first dynamic"));
        // An empty first page from the API confirms the delete reached the backend, not just the
        // list.
        assertEquals(0, api("GET", "gameDynamic/access/page/" + me.getUserId() + "?page=1&size=10", null, t).getAsJsonObject().getAsJsonArray("content").size());

        // Another user's page: follow, unfollow, chat.
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                new Intent(main, PersonalActivity.class).putExtra("BUSINESS_PAGE", String.valueOf(other))).setup().get();
        idleUntil(() -> shows(page, R.id.nickName).equals(nick(other)));
        assertEquals(View.GONE, page.findViewById(R.id.settingBtn).getVisibility());
        page.getMBinding().concernBtn.performClick();
        // Each tap toggles the follow; both the label and the API follow count must change before
        // the next tap.
        idleUntil(() -> shows(page, R.id.concernTv).equals("取消关注") && followsCount(t) == 1);
        page.getMBinding().concernBtn.performClick();
        idleUntil(() -> shows(page, R.id.concernTv).equals("+　关注") && followsCount(t) == 0);
        page.findViewById(R.id.chartBtn).performClick();
        // The chat id is the other user's id behind an im_ prefix.
        assertEquals("im_" + other, started(PrivateChatActivity.class).getStringExtra("chatId"));
    }

    /**
     * Counts the token user's follows on the first page of 20, enough here since this user follows
     * at most one.
     */
    private static int followsCount(String token) {
        return api("GET", "userRelation/attention/page?page=1&size=20", null, token).getAsJsonObject().getAsJsonArray("content").size();
    }

    /** The newest dialog's view once it shows the text. */
    private static View dialogWith(FragmentActivity a, String text) {
        idleUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.getView() != null && texts(f.getView()).contains(text)));
        // The condition is evaluated again, and the first dialog fragment in fragment manager
        // order whose view shows the text is returned.
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment && f.getView() != null && texts(f.getView()).contains(text)).findFirst().get().getView();
    }

    private static String nick(long user) {
        // Reads the user's nickname from the backend so checks compare against the server's value,
        // not one set by the test.
        return api("GET", "user/find/" + user, null, null).getAsJsonObject().get("nickName").getAsString();
    }
}
