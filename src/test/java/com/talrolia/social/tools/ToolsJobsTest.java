package com.talrolia.social.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.talrolia.social.R;
import com.talrolia.social.activity.function.FunctionFragment;
import com.talrolia.social.activity.market.GameDetailsActivity;
import com.talrolia.social.activity.mine.MineFragment;
import com.talrolia.social.activity.mine.personal.PersonalActivity;
import com.talrolia.social.activity.purse.DigGoldCoinsActivity;
import com.talrolia.social.activity.purse.RewardResultActivity;
import com.talrolia.social.activity.purse.TaskCenterActivity;
import com.talrolia.social.activity.search.SearchActivity;
import com.talrolia.social.activity.turntable.TurntableActivity;
import com.talrolia.social.business.entity.Rewards;
import com.talrolia.social.databinding.ActivitySearchBinding;
import com.talrolia.social.databinding.ActivityTaskCenterBinding;
import com.talrolia.social.databinding.ActivityTurntableBinding;
import com.talrolia.social.testing.TestLogin;
import com.talrolia.social.widget.dialog.GoldDialog;
import com.talrolia.social.widget.dialog.SignDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.talrolia.social.testing.AppTest;

import qncx.external.common.widget.dialog.PromptDialog;

/** The tools jobs T1, T2, T7, T8 and T9 through their screens, and the rules they rest on. */
public class ToolsJobsTest extends AppTest {
    @Before
    public void boot() {
        Tools.boot();
        SPUtils.getInstance().put("AD_PLATFORM_TYPE", "TT"); // as SocialApplication sets it; the ad stand-in fills no ad
    }

    private static JsonObject wallet() {
        return Tools.call("GET", "walletDetail/count", null).getAsJsonObject();
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return ToolsTest.start(type, started);
    }

    /** T1: the tools tab's sign-in posts 5 liveness and shows SignDialog; a second tap only says it is done. */
    @Test
    public void t1_dailySignIn() throws Exception {
        Tools.signIn();
        FunctionFragment tools = new FunctionFragment();
        ToolsTest.host(tools);
        tools.getMBinding().signBtn.performClick();
        idleUntil(tools::isSign);
        Tools.dialogView(tools.getChildFragmentManager(), SignDialog.class, R.id.gold_num);
        assertTrue(wallet().get("sign").getAsBoolean());
        assertEquals(5, wallet().get("liveness").getAsInt());
        tools.getMBinding().signBtn1.performClick();
        Tools.dialogView(tools.requireActivity().getSupportFragmentManager(), PromptDialog.class, qncx.external.common.R.id.prompt_confirm);
        assertEquals(5, wallet().get("liveness").getAsInt());
    }

    /**
     * T2: the tools tab's turntable button opens the wheel (shown in the other flavour, -Dplatform.packName; in this
     * package's own flavour it is hidden and its tap builds the same intent); my turntable is preferred over the
     * templates; a spin shows the prize the server drew and recorded.
     */
    @Test
    public void t2_spinTheTurntable() throws Exception {
        Tools.signIn();
        Tools.call("POST", "gameTurnplateActivity/create", "{\"name\":\"午饭\",\"source\":\"user\",\"prizeDTOS\":"
                + "[{\"name\":\"面\",\"prizeProbability\":1},{\"name\":\"饭\",\"prizeProbability\":1},{\"name\":\"粥\",\"prizeProbability\":1}]}");
        FunctionFragment tools = new FunctionFragment();
        Activity main = ToolsTest.host(tools);
        View button = tools.getMBinding().turntable;
        assertEquals(!main.getPackageName().equals(main.getString(R.string.platform_packName)), button.isShown());
        button.performClick();
        TurntableActivity screen = next(main, TurntableActivity.class);
        ActivityTurntableBinding b = screen.getMBinding();
        idleUntil(() -> !b.wheelView.getItems().isEmpty());
        assertEquals("午饭", b.title.getText().toString());
        b.viewStar.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String won = Tools.call("GET", "gameUserActivityPrizeRelation/page?page=1&size=20", null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject().get("prizeName").getAsString();
        assertEquals(won, b.result.getText().toString());
    }

    /** T7: the Mine menu's task center shows the wallet; sign-in there shows SignDialog, a task goes GoldDialog → reward posted. */
    @Test
    public void t7_taskCenter() throws Exception {
        Tools.signIn();
        MineFragment mine = new MineFragment();
        Activity host = ToolsTest.host(mine);
        Tools.row(mine.getMBinding().menuRv, 2).performClick(); // 任务中心
        TaskCenterActivity screen = next(host, TaskCenterActivity.class);
        ActivityTaskCenterBinding b = screen.getMBinding();
        idleUntil(() -> screen.getMTaskAdapter().getItemCount() == 7);
        assertEquals("0", b.gold.getText().toString());
        Tools.row(b.taskList, 3).findViewById(R.id.task_action).performClick(); // 每日签到,得活跃度
        Tools.dialogView(screen.getSupportFragmentManager(), SignDialog.class, R.id.gold_num);
        idleUntil(() -> b.activity.getText().toString().equals("5"));
        Tools.row(b.taskList, 0).findViewById(R.id.task_action).performClick(); // 看视频任务,得金币：100
        Tools.dialogView(screen.getSupportFragmentManager(), GoldDialog.class, R.id.confirm).performClick();
        RewardResultActivity result = next(screen, RewardResultActivity.class);
        idleUntil(() -> result.getMBinding().details.getText().toString().equals("任务完成，奖励获取成功"));
        assertEquals(100, wallet().get("gold").getAsInt());
    }

    /** T8: digging gold: GoldDialog, no ad served, the result screen posts the reward for today's first task. */
    @Test
    public void t8_digGoldCoins() throws Exception {
        Tools.signIn();
        DigGoldCoinsActivity screen = ToolsTest.start(DigGoldCoinsActivity.class, null);
        idleUntil(() -> screen.getMWallet() != null);
        screen.getMBinding().digGoldBtn.performClick();
        Tools.dialogView(screen.getSupportFragmentManager(), GoldDialog.class, R.id.confirm).performClick();
        RewardResultActivity result = next(screen, RewardResultActivity.class);
        idleUntil(() -> result.getMBinding().details.getText().toString().equals("任务完成，奖励获取成功"));
        assertEquals(100, wallet().get("gold").getAsInt());
        assertEquals(1, wallet().get("goldCount").getAsInt());
    }

    /** T9: the tools search finds a user by nickname and opens the personal page; game search opens the game's detail. */
    @Test
    public void t9_searchUsersAndGames() throws Exception {
        long friend = Tools.signIn();
        Tools.call("PATCH", "user/update", "{\"nickName\":\"搜索目标九号\"}");
        Tools.signIn();
        FunctionFragment tools = new FunctionFragment();
        ToolsTest.host(tools);
        tools.getMBinding().searchBtn.performClick();
        SearchActivity users = next(tools.requireActivity(), SearchActivity.class);
        ActivitySearchBinding b = users.getMBinding();
        b.keyWord.setText("目标九");
        b.userBtn.performClick();
        idleUntil(() -> users.getMUserAdapter().getItemCount() == 1);
        Tools.row(b.gameRv, 0).performClick();
        Intent personal = shadowOf(users).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), personal.getComponent().getClassName());
        assertEquals(String.valueOf(friend), personal.getStringExtra("BUSINESS_PAGE"));

        SearchActivity games = ToolsTest.start(SearchActivity.class, new Intent().putExtra("TYPE", "GAME"));
        ActivitySearchBinding g = games.getMBinding();
        g.keyWord.setText("数独");
        g.gameBtn.performClick();
        idleUntil(() -> games.getMAdapter().getItemCount() == 1);
        Tools.row(g.gameRv, 0).performClick();
        GameDetailsActivity detail = next(games, GameDetailsActivity.class);
        assertTrue(TestLogin.texts(detail.getWindow().getDecorView()).contains("数独大师"));
    }

    /** Sign-in is once a day: a fresh tools tab (which does not know) is refused by the server with its message. */
    @Test
    public void signInOnceADay() throws Exception {
        Tools.signIn();
        Tools.call("POST", "walletDetail/create", "{\"amount\":0,\"livenessAmount\":5,\"source\":\"sign\",\"type\":\"livenessAndGold\"}");
        FunctionFragment tools = new FunctionFragment();
        ToolsTest.host(tools);
        tools.getMBinding().signBtn.performClick();
        idleUntil(() -> "今天已经签到过了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, wallet().get("liveness").getAsInt());
    }

    /** Rewards shrink with today's task count: after two, the task list starts at 60 gold and digging gives 80. */
    @Test
    public void rewardAmountsFollowTodaysTasks() throws Exception {
        Tools.signIn();
        for (int i = 0; i < 2; i++) Tools.call("POST", "walletDetail/create", "{\"amount\":1,\"source\":\"task\",\"type\":\"gold\"}");
        TaskCenterActivity tasks = ToolsTest.start(TaskCenterActivity.class, null);
        idleUntil(() -> tasks.getMTaskAdapter().getItemCount() == 7);
        assertEquals(60, tasks.getMTaskAdapter().getItem(0).getGold());
        assertEquals("每日签到,得活跃度", tasks.getMTaskAdapter().getItem(1).getMsg());
        DigGoldCoinsActivity dig = ToolsTest.start(DigGoldCoinsActivity.class, null);
        idleUntil(() -> dig.getMWallet() != null);
        dig.getMBinding().digGoldBtn.performClick();
        Tools.dialogView(dig.getSupportFragmentManager(), GoldDialog.class, R.id.confirm).performClick();
        Intent started = shadowOf(dig).getNextStartedActivity();
        assertEquals(80, ((Rewards) started.getSerializableExtra("model")).getGold());
    }

    /** An empty key is refused before any request; a key matching nobody says so and keeps the list empty. */
    @Test
    public void emptySearch() throws Exception {
        Tools.signIn();
        SearchActivity screen = ToolsTest.start(SearchActivity.class, new Intent().putExtra("TYPE", "USER"));
        ActivitySearchBinding b = screen.getMBinding();
        b.keyWord.setText("   ");
        b.userBtn.performClick();
        assertEquals("请输入搜索内容", String.valueOf(ShadowToast.getTextOfLatestToast()));
        b.keyWord.setText("没有这个人zzz");
        b.userBtn.performClick();
        Tools.dialogView(screen.getSupportFragmentManager(), PromptDialog.class, qncx.external.common.R.id.prompt_confirm);
        assertEquals(0, screen.getMUserAdapter().getItemCount());
    }
}
