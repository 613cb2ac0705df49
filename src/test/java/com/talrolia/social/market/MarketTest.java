/*
 * Tests the market shell, its ranking page and its gift and installed-game rules under
 * Robolectric, and holds static helpers that MarketJobsTest also calls. The helpers read screens
 * (texts, dialog), follow started activities (next, installIntent) and fetch games from the
 * backend (game), while login signs in and returns the saved token. Each test builds its
 * activities with Robolectric and compares what they show with the same data asked of the backend
 * through TestLogin.api. Started intents queue on the shadow application and are consumed by next
 * and installIntent, so those calls must come after the taps that start them.
 */
package com.talrolia.social.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.talrolia.social.testing.TestLogin.api;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.talrolia.social.R;
import com.talrolia.social.activity.market.ExchangeActivity;
import com.talrolia.social.activity.market.GameDetailsActivity;
import com.talrolia.social.activity.market.GiftDetailsActivity;
import com.talrolia.social.activity.market.MarketActivity;
import com.talrolia.social.activity.market.download.DownloadCenterActivity;
import com.talrolia.social.activity.market.download.GlobalMonitor;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.testing.AppTest;
import com.talrolia.social.testing.TestLogin;
import com.talrolia.social.widget.heart.RatingStar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The market jobs K1–K5, driven through the market screens against the backend stand-in. */
public class MarketTest extends AppTest {
    /** Signs a new device in (TestLogin) and answers its token. */
    static String login() {
        TestLogin.login("device-" + System.nanoTime());
        // The token is read back from the LOGIN_TOKEN preference, the same key the gift tests read
        // when they query the API as this user.
        return SPUtils.getInstance().getString("LOGIN_TOKEN");
    }

    /**
     * Collects, depth first in child order, the text of every shown TextView under v. isShown
     * checks the whole ancestor chain, so text under a hidden parent is skipped even though hidden
     * ViewGroups are still walked.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static List<String> texts(Activity a) {
        // The decor view covers only the activity's window; dialogs have windows of their own, so
        // their text comes through dialog(...) instead.
        return texts(a.getWindow().getDecorView());
    }

    /** The dialog fragment shown last, or null. */
    static View dialog(FragmentActivity a) {
        // All fragments are scanned and the last showing DialogFragment in the manager's list
        // wins, so with stacked dialogs the one added last is returned; null when none is showing.
        DialogFragment last = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) last = (DialogFragment) f;
        return last == null ? null : last.getDialog().getWindow().getDecorView();
    }

    static <T extends Activity> T next(Class<T> cls) {
        // getNextStartedActivity consumes the oldest intent not yet taken, so any earlier start
        // still queued makes the class check fail.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Robolectric only records a start, so the activity is built from that intent here and
        // taken to the resumed state.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static GameInfoVo game(int id) {
        // Gson maps the backend's JSON for the game onto GameInfoVo; MarketJobsTest passes the
        // result as the TYPE extra.
        return new Gson().fromJson(api("GET", "gameDetails/find/" + id, null, null), GameInfoVo.class);
    }

    /** K1: the market shell opens on the home page: banners and one row per category with its games. */
    @Test
    public void k1_marketHomeShowsBannersAndCategories() throws Exception {
        MarketActivity a = Robolectric.buildActivity(MarketActivity.class).setup().get();
        assertEquals(R.drawable.ic_home_tab_1, com.talrolia.social.start.MainShellTest.icon(a, R.id.chart_icon)); // the first tab shows selected
        RecyclerView rows = a.findViewById(R.id.typeGame);
        // Three adapter rows, one per category, and a category name on screen must both appear
        // before the game and banner checks run.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3 && texts(a).contains("休闲益智"));
        assertTrue(texts(a).contains(game(1).getGameName()));
        com.youth.banner.Banner<?, ?> banner = a.findViewById(R.id.banner);
        // getRealCount counts banner items without the extra pages added for looping, so it must
        // equal the size of the backend's banner page.
        assertEquals(api("GET", "gameBanner/page?page=1&size=100", null, null).getAsJsonObject().getAsJsonArray("content").size(), banner.getRealCount());
    }

    /** Rule: each market shell keeps its own active tab, so a tab tapped in one opens its page in either. */
    @Test
    public void rule_eachMarketKeepsItsOwnActiveTab() {
        MarketActivity first = Robolectric.buildActivity(MarketActivity.class).setup().get();
        first.findViewById(R.id.tools_btn).performClick();
        assertEquals(2, ((ViewPager2) first.findViewById(R.id.mainPage)).getCurrentItem());
        MarketActivity second = Robolectric.buildActivity(MarketActivity.class).setup().get();
        // The taps interleave: the first shell goes back to page 0 and on to 2 again before the
        // second taps tools, so the second reaching page 2 shows it handled the tap from its own
        // tab state.
        first.findViewById(R.id.chart_btn).performClick();
        assertEquals(0, ((ViewPager2) first.findViewById(R.id.mainPage)).getCurrentItem());
        first.findViewById(R.id.tools_btn).performClick();
        second.findViewById(R.id.tools_btn).performClick();
        assertEquals(2, ((ViewPager2) second.findViewById(R.id.mainPage)).getCurrentItem());
    }

    /** K2: the ranking page lists games by downloads; its download button queues the game and reports the download. */
    @Test
    public void k2_rankingTabsAndDownloadButton() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MarketActivity a = Robolectric.buildActivity(MarketActivity.class).setup().get();
        // rankingRv may still be null right after this tab tap, which the wait condition allows
        // for before it counts children.
        a.findViewById(R.id.square_btn).performClick();
        idleUntil(() -> a.findViewById(R.id.rankingRv) != null && ((RecyclerView) a.findViewById(R.id.rankingRv)).getChildCount() > 0);
        RecyclerView list = a.findViewById(R.id.rankingRv);
        // The backend's ranking by downloads gives the name expected in the first row.
        String top = api("GET", "gameDetails/ranking?type=download&size=100", null, null).getAsJsonArray().get(0).getAsJsonObject().get("gameName").getAsString();
        assertEquals(top, ((TextView) list.getChildAt(0).findViewById(R.id.gameName)).getText().toString());
        a.findViewById(R.id.newTab).performClick();
        String newest = api("GET", "gameDetails/ranking?type=newGame&size=100", null, null).getAsJsonArray().get(0).getAsJsonObject().get("gameName").getAsString();
        // Switching to the newest tab reloads the same RecyclerView, so the list reference stays
        // valid and only its first row changes.
        idleUntil(() -> newest.equals(((TextView) list.getChildAt(0).findViewById(R.id.gameName)).getText().toString()));
        int id = api("GET", "gameDetails/ranking?type=newGame&size=100", null, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        int before = game(id).getDownloadCount();
        list.getChildAt(0).findViewById(R.id.actionBtn).performClick();
        // game(id) is fetched again on each poll; the download count must rise by exactly one,
        // showing the click reported the download to the backend.
        idleUntil(() -> { try { return game(id).getDownloadCount() == before + 1; } catch (Exception e) { throw new AssertionError(e); } });
        assertTrue(GlobalMonitor.INSTANCE.getTaskList().stream().anyMatch(m -> Integer.valueOf(id).equals(m.getGameId())));
    }

    /** The installer intent (an APK through the FileProvider) among the activities started since the last call, or null. */
    static Intent installIntent() {
        Intent i;
        // Every intent taken on the way that is not an APK view is dropped, so a later next() will
        // not see it.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            if (Intent.ACTION_VIEW.equals(i.getAction()) && "application/vnd.android.package-archive".equals(i.getType())) return i;
        return null;
    }

    /** Rule: a pack is claimed once per user; the second claim shows the server's refusal. */
    @Test
    public void rule_giftPackClaimedOncePerUser() throws Exception {
        String token = login();
        // Claims pack 1 through the API first; the screen then opens the menu's first pack, so the
        // tap below is this user's second claim on it.
        api("GET", "giftInfo/giveOut/1", null, token);
        com.talrolia.social.business.entity.GiftPack pack = new Gson().fromJson(
                api("GET", "giftInfo/menu/page?page=1&size=20", null, null).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("giftList").get(0),
                com.talrolia.social.business.entity.GiftPack.class);
        GiftDetailsActivity d = Robolectric.buildActivity(GiftDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftDetailsActivity.class).putExtra("INFO", pack)).setup().get();
        d.findViewById(R.id.actionBtn).performClick();
        idleUntil(() -> dialog(d) != null);
        dialog(d).findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        idleUntil(() -> dialog(d) != null && texts(dialog(d)).contains("您已经领取过该礼包"));
        // Exactly one conversion for the user shows that the attempt on screen added none.
        assertEquals(1, api("GET", "giftInfo/conversion/page?page=1&size=20", null, token).getAsJsonObject().getAsJsonArray("content").size());
    }

    /** Rule: an installed game's button opens it instead of downloading. */
    @Test
    public void rule_installedGameOpens() throws Exception {
        GameInfoVo g = game(2);
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = g.getPackageName();
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = g.getPackageName();
        // The package, a Main activity and a MAIN/LAUNCHER filter are registered on the shadow
        // package manager, so it reports the game installed and resolves a launcher activity for
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new android.content.ComponentName(g.getPackageName(), g.getPackageName() + ".Main"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new android.content.ComponentName(g.getPackageName(), g.getPackageName() + ".Main"),
                new android.content.IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        login();
        GameDetailsActivity a = Robolectric.buildActivity(GameDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("TYPE", g)).setup().get();
        TextView download = a.findViewById(R.id.download);
        idleUntil(() -> "打开".contentEquals(download.getText()));
        download.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The opened intent may name the game either by component or only by package, so both
        // forms are accepted.
        assertEquals(g.getPackageName(), started.getComponent() != null ? started.getComponent().getPackageName() : started.getPackage());
        // No task for game 2 may exist, since an installed game must not be downloaded.
        assertTrue(GlobalMonitor.INSTANCE.getTaskList().stream().noneMatch(m -> Integer.valueOf(2).equals(m.getGameId())));
    }
}
