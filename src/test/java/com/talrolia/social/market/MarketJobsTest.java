/*
 * Drives the market's game detail, download center and gift-pack screens end to end under
 * Robolectric, checking what they show against the backend reached through TestLogin.api. Each
 * test starts from a fresh sign-in with install permission granted. Downloads are followed through
 * the shared GlobalMonitor task list and OkDownload's StatusUtil, so the helpers find a game's
 * task by its game id. The main looper only advances through idleFor, idleUntil or pause() between
 * taps. installIntent drains started activities, so each check for the installer sees only intents
 * started since the previous one.
 */
package com.talrolia.social.market;

import static com.talrolia.social.testing.TestLogin.api;
import static com.talrolia.social.testing.TestLogin.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.talrolia.social.R;
import com.talrolia.social.activity.market.ExchangeActivity;
import com.talrolia.social.activity.market.GameDetailsActivity;
import com.talrolia.social.activity.market.GiftDetailsActivity;
import com.talrolia.social.activity.market.GiftPackFragment;
import com.talrolia.social.activity.market.download.DownloadCenterActivity;
import com.talrolia.social.activity.market.download.GlobalMonitor;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.testing.AppTest;
import com.talrolia.social.testing.TestLogin;
import com.talrolia.social.widget.heart.RatingStar;
import com.talrolia.social.widget.progress.ProgressButton1;
import com.talrolia.social.activity.market.adapter.TaskAdapter;

import java.io.File;
import java.time.Duration;
import java.util.stream.Collectors;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.robolectric.RuntimeEnvironment;

import qncx.external.common.room.RoomSql;

/** Market jobs K3–K5 (game detail and download, download center, gift packs) through their screens. */
public class MarketJobsTest extends AppTest {

    @Before
    public void signedInWithInstallPermission() {
        // The nanoTime suffix makes the login name differ on every call, so each test signs in as
        // a new user.
        TestLogin.login("market-" + System.nanoTime());
        // Install permission is granted on the shadow package manager because k3 and k4 both
        // expect an installer intent once a download ends.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
    }

    private static GameDetailsActivity details(int id) throws Exception {
        // The game comes from the backend through MarketTest.game and is passed as the TYPE extra;
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(GameDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GameDetailsActivity.class).putExtra("TYPE", MarketTest.game(id))).setup().get();
    }

    /** A second passes, as before a user's next tap: delayed work runs and the app's 500 ms repeat-click guard (on the wall clock) lets the tap pass. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // idleFor moves only Robolectric's clock, not System.currentTimeMillis, so the last-click
        // time is set back 1000 ms on the wall clock to get past the 500 ms guard.
        qncx.external.common.compat.ViewKt.setLastClickTime(System.currentTimeMillis() - 1000);
    }

    /** Waits until the game's download task has ended and its end has reached the screens. */
    private static void ended(int id) {
        // findFirst().get() throws when no task has this game id, so call this only after the
        // download was queued; Integer.valueOf(id).equals gives false, not an exception, for a
        // task whose game id is null.
        DownloadTask t = GlobalMonitor.INSTANCE.getTaskList().stream().filter(m -> Integer.valueOf(id).equals(m.getGameId())).findFirst().get().getTask();
        idleUntil(() -> !StatusUtil.isSameTaskPendingOrRunning(t));
        // A final idle runs the end callbacks posted to the main looper, so the screens show the
        // finished state before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File downloaded(int id) {
        // Answers null when the game has no task, which k4 uses to prove that deleting removed the
        // task.
        return GlobalMonitor.INSTANCE.getTaskList().stream().filter(m -> Integer.valueOf(id).equals(m.getGameId()))
                .map(m -> m.getTask().getFile()).findFirst().orElse(null);
    }

    /** K3: game detail shows the game, takes a rated comment, downloads from the backend with progress and installs. */
    @Test
    public void k3_gameDetailCommentDownloadInstall() throws Exception {
        GameDetailsActivity a = details(4);
        assertEquals(MarketTest.game(4).getGameName(), ((TextView) a.findViewById(R.id.appName)).getText().toString());
        a.findViewById(R.id.commentBtn).performClick();
        // MarketTest.dialog only answers once a DialogFragment is showing, so this waits for the
        // comment dialog's show transaction to run.
        idleUntil(() -> MarketTest.dialog(a) != null);
        View d = MarketTest.dialog(a);
        ((EditText) d.findViewById(R.id.content)).setText("好玩的游戏");
        ((RatingStar) d.findViewById(R.id.starBtn)).setRating(4);
        d.findViewById(R.id.submit).performClick();
        // The comment must first reach the list on screen; the API query then reads the first
        // comment on the game's first page to check that rating 4 was stored as its mark.
        idleUntil(() -> texts(a.findViewById(R.id.commentRv)).contains("好玩的游戏"));
        assertEquals(4, api("GET", "gameCommentsGame/page?gameId=4&page=1&size=50", null, null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject().get("mark").getAsInt());

        ProgressButton1 download = a.findViewById(R.id.download);
        // The button shows this label both before the download and after it ends, so the test
        // follows the task and the installer intent, not the label, to tell the two states apart.
        assertEquals("安装", download.getText().toString());
        download.performClick();
        // The click queues the task at once, so its URL is checked before any idling; it must
        // point at the backend's files/ path.
        assertTrue(GlobalMonitor.INSTANCE.getTaskList().stream().anyMatch(m -> Integer.valueOf(4).equals(m.getGameId())
                && m.getTask().getUrl().startsWith(backendUrl() + "files/")));
        // The button's progress reaching 100 is awaited first, then ended(4) waits until
        // OkDownload no longer reports the task pending or running.
        idleUntil(() -> download.getmProgress() >= 100);
        ended(4);
        assertEquals("安装", download.getText().toString());
        Intent install = MarketTest.installIntent();
        assertNotNull("installer not opened", install);
        assertTrue(downloaded(4).length() > 0);
        assertNull("installer opened twice", MarketTest.installIntent()); // it opens once per download
        pause();
        download.performClick(); // a finished download installs at once, not downloading again
        assertNotNull(MarketTest.installIntent());
        assertFalse(GlobalMonitor.INSTANCE.getTaskList().stream().anyMatch(m -> StatusUtil.isSameTaskPendingOrRunning(m.getTask())));
    }

    /** K4: a download paused on the game page is listed in the download center, resumed, paused and resumed there, then deleted with its file. */
    @Test
    public void k4_downloadCenterPauseResumeDelete() throws Exception {
        GameDetailsActivity g = details(5);
        TextView button = g.findViewById(R.id.download);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // OkDownload reports progress at most every 3 s of uptime
        button.performClick();
        // The first tap starts the download, and the label waited for is the one the button shows
        // while it runs; after pause() the second tap pauses it.
        idleUntil(() -> "暂停".contentEquals(button.getText()));
        pause();
        button.performClick();
        pause();
        DownloadTask task = GlobalMonitor.INSTANCE.getTaskList().stream().filter(m -> Integer.valueOf(5).equals(m.getGameId())).findFirst().get().getTask();
        // Both the paused label and a stopped task are required, so the offset check below reads a
        // settled partial file: an offset below the total length proves the pause took effect
        // before the end.
        idleUntil(() -> "继续安装".contentEquals(button.getText()) && !StatusUtil.isSameTaskPendingOrRunning(task));
        assertTrue(StatusUtil.getCurrentInfo(task).getTotalOffset() < StatusUtil.getCurrentInfo(task).getTotalLength());

        // The download center is opened only after the pause and must list the paused game by its
        // name.
        DownloadCenterActivity a = Robolectric.buildActivity(DownloadCenterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.download_recycler);
        String name = MarketTest.game(5).getGameName();
        assertTrue(texts(list).contains(name));
        TaskAdapter rows = (TaskAdapter) list.getAdapter();
        // The row is found by game id in the adapter's items, compared as the Long 5L; an Integer
        // 5 would never equal it and indexOf would give -1. getChildAt(row) then relies on the
        // list being scrolled to the top, so child index equals adapter position.
        int row = rows.getItems().stream().map(v -> v.getGameId()).collect(Collectors.toList()).indexOf(5L);
        // Another 5 s of uptime, as before the first click, so progress reports are not held back
        // by OkDownload's 3 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        list.getChildAt(row).findViewById(R.id.action_btn).performClick(); // resume
        // Both the item's isDown flag and the label shown in the list must change before the next
        // tap.
        idleUntil(() -> Boolean.TRUE.equals(rows.getItem(row).isDown()) && texts(list).contains("暂停"));
        list.getChildAt(row).findViewById(R.id.action_btn).performClick(); // pause
        pause();
        // After the pause tap the task must stop and no row may still show the running label
        // before the next resume.
        idleUntil(() -> !StatusUtil.isSameTaskPendingOrRunning(task) && !texts(list).contains("暂停"));
        list.getChildAt(row).findViewById(R.id.action_btn).performClick(); // resume again
        // The adapter is read fresh on each poll; installIntent drains started activities while
        // polling, so the installer intent is consumed here and not seen again.
        idleUntil(() -> ((TaskAdapter) list.getAdapter()).getItem(row).getProgress() >= 100 && MarketTest.installIntent() != null);
        ended(5);
        assertFalse(texts(list).contains("暂停"));
        File file = downloaded(5);
        try (java.util.zip.ZipFile apk = new java.util.zip.ZipFile(file)) { // resumed at its breakpoint, whole
            // Opening the file as a zip and finding classes.dex at 64 * 1024 = 65536 bytes shows
            // that the pieces written across both pauses form one readable archive.
            assertEquals(64 * 1024, apk.getEntry("classes.dex").getSize());
        }

        // Delete asks for confirmation in a dialog; its confirm must remove the row, the Room
        // record, the task and the file, each checked below.
        list.getChildAt(row).findViewById(R.id.on_delete_btn).performClick();
        idleUntil(() -> MarketTest.dialog(a) != null);
        MarketTest.dialog(a).findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        idleUntil(() -> !texts(list).contains(name));
        assertNull(RoomSql.get().downloadVoDao().queryDownloadVo(5L));
        assertNull(downloaded(5));
        assertFalse(file.exists());
    }

    /** K5: gift packs by game; claiming (the ad stand-in serves none) gives a code listed under my gifts, and copy puts it on the clipboard. */
    @Test
    public void k5_claimGiftCodeAndCopy() throws Exception {
        GiftPackFragment f = TestLogin.host(new GiftPackFragment());
        RecyclerView games = f.requireView().findViewById(R.id.giftRv);
        idleUntil(() -> games.getAdapter().getItemCount() > 0);
        // The first menu entry and its first pack from the API are what the first game row and its
        // first pack view must show, which the clicks below rely on.
        com.google.gson.JsonObject menu = api("GET", "giftInfo/menu/page?page=1&size=20", null, null).getAsJsonArray().get(0).getAsJsonObject();
        String pack = menu.getAsJsonArray("giftList").get(0).getAsJsonObject().get("giftName").getAsString();
        assertTrue(texts(games).contains(menu.get("productMenuName").getAsString()));
        assertTrue(texts(games).contains(pack));
        // getChildAt(0) twice picks the first game row and, inside it, the first pack, matching
        // the API entries read above.
        RecyclerView packs = games.getChildAt(0).findViewById(R.id.packRv);
        packs.getChildAt(0).findViewById(R.id.actionBtn).performClick();
        GiftDetailsActivity d = MarketTest.next(GiftDetailsActivity.class);
        assertEquals(pack, ((TextView) d.findViewById(R.id.title)).getText().toString());
        d.findViewById(R.id.actionBtn).performClick();
        idleUntil(() -> MarketTest.dialog(d) != null);
        // The first confirm sends the claim; once the success text shows, a second confirm in the
        // dialog leads on to ExchangeActivity, which next() then builds.
        MarketTest.dialog(d).findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        idleUntil(() -> MarketTest.dialog(d) != null && texts(MarketTest.dialog(d)).contains("领取成功"));
        // The second confirm follows a first tap on the same button id, so the click guard must be
        // passed first.
        pause();
        MarketTest.dialog(d).findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        ExchangeActivity e = MarketTest.next(ExchangeActivity.class);
        pause(); // the list loads when the pull-to-refresh animation ends
        // With a fresh user from the @Before sign-in, the first conversion entry is the pack just
        // claimed; the saved LOGIN_TOKEN makes the query this user's.
        String code = api("GET", "giftInfo/conversion/page?page=1&size=20", null, SPUtils.getInstance().getString("LOGIN_TOKEN"))
                .getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject().get("giftCode").getAsString();
        RecyclerView mine = e.findViewById(R.id.recycler_list);
        // The list shows each code after a label prefix, so the expected text is that prefix
        // followed by the code.
        idleUntil(() -> texts(mine).contains("礼包码：" + code));
        mine.getChildAt(0).findViewById(R.id.copy1).performClick();
        ClipboardManager clip = (ClipboardManager) e.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
    /** K5: a refresh of the gift list whose request fails still closes the header. */
    @Test
    public void k5_failedRefreshClosesTheHeader() {
        GiftPackFragment f = TestLogin.host(new GiftPackFragment());
        idleUntil(() -> ((RecyclerView) f.requireView().findViewById(R.id.giftRv)).getAdapter().getItemCount() > 0);
        // Inside withoutNetwork, autoRefresh starts the header and a reload; after 3 s of looper
        // time the layout must be back at RefreshState.None rather than left refreshing.
        withoutNetwork(() -> {
            f.getMBinding().smartRefreshLayout.autoRefresh();
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(RefreshState.None, f.getMBinding().smartRefreshLayout.getState());
        });
    }
}
