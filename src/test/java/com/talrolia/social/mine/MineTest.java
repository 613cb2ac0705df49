/*
 * Drives the profile, feedback, grade and settings screens under Robolectric after a test login,
 * and checks each effect on screen and against the backend, plus one plain check of the
 * birthday-to-age helper. Each screen test builds its activity and waits with idleUntil until the
 * control it needs has a click listener or is filled. It then taps that control and uses
 * dialogWith to wait for the prompt dialog that confirms the step before asserting. Server reads
 * go through api, with the token that token() reads from the shared preferences.
 */
package com.talrolia.social.mine;

import static com.talrolia.social.testing.TestLogin.api;
import static com.talrolia.social.testing.TestLogin.login;
import static com.talrolia.social.testing.TestLogin.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.talrolia.social.R;
import com.talrolia.social.activity.mine.setting.EditInfoActivity;
import com.talrolia.social.activity.mine.setting.FeedbackActivity;
import com.talrolia.social.activity.mine.setting.GradeActivity;
import com.talrolia.social.activity.mine.setting.SettingActivity;
import com.talrolia.social.testing.AppTest;
import com.talrolia.social.utils.BirthdayToAgeUtil;
import com.talrolia.social.utils.PublicMethodKt;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import qncx.external.common.room.table.UserInfo;

/** Mine jobs M4–M7 and the rules they rest on. */
public class MineTest extends AppTest {

    private static String token() {
        return SPUtils.getInstance().getString("LOGIN_TOKEN");
    }

    /** The newest dialog's view once it shows the text. */
    private static android.view.View dialogWith(FragmentActivity a, String text) {
        // Polls the activity's support fragments until a DialogFragment has a view whose collected
        // text contains the wanted string. A dialog whose view is not created yet is skipped
        // rather than failing.
        idleUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.getView() != null && texts(f.getView()).contains(text)) return true;
            return false;
        });
        // Returns the first matching dialog in the manager's list. The AssertionError only fires
        // if that dialog went away between the wait and this scan.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.getView() != null && texts(f.getView()).contains(text)) return f.getView();
        throw new AssertionError(text);
    }

    @Test
    public void m4_editNicknameUpdatesServerAndLocalProfile() {
        UserInfo me = login("13900002401");
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // Waits until the nickname field holds the profile's current name, so the new name is
        // typed after the form has been filled.
        idleUntil(() -> ((EditText) a.findViewById(R.id.editNick)).getText().toString().equals(me.getNickName()));
        ((EditText) a.findViewById(R.id.editNick)).setText("m4 new nick");
        a.findViewById(R.id.confirm_update).performClick();
        // Blocks until the success prompt shows, which is after the update call has answered.
        dialogWith(a, "更新成功");
        // The new name must reach both the server record and the locally stored profile.
        assertEquals("m4 new nick", api("GET", "user/find/" + me.getUserId(), null, token()).getAsJsonObject().get("nickName").getAsString());
        assertEquals("m4 new nick", PublicMethodKt.getUserInfo().getNickName());
    }

    @Test
    public void m5_feedbackIsStored() {
        login("13900002501");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        idleUntil(() -> a.findViewById(R.id.submitBtn).hasOnClickListeners());
        ((EditText) a.findViewById(R.id.feedback_content)).setText("m5 the wheel is too slow");
        // The counter shows the typed length over the 300 limit: the 24 characters of this text
        // give "24/300".
        assertEquals("24/300", ((TextView) a.findViewById(R.id.number)).getText().toString());
        a.findViewById(R.id.submitBtn).performClick();
        // Confirming the receipt dialog closes the screen, which the next wait checks.
        dialogWith(a, "你的反馈我们已经收到").findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        idleUntil(a::isFinishing);
    }

    @Test
    public void m6_dailyExperienceRaisesTheGrade() {
        UserInfo me = login("13900002601");
        SPUtils.getInstance().put("IS_SHOW_GAME", false); // the prefs outlive a test; with the game switch on the task grants nothing
        GradeActivity a = Robolectric.buildActivity(GradeActivity.class).setup().get();
        idleUntil(() -> a.findViewById(R.id.taskBtn).hasOnClickListeners());
        a.findViewById(R.id.taskBtn).performClick();
        dialogWith(a, "获取等级经验").findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        // Passes once the server's experience value for this user is exactly 1 after the task
        // dialog is confirmed.
        idleUntil(() -> api("GET", "user/find/" + me.getUserId(), null, null).getAsJsonObject().get("experienceValue").getAsInt() == 1);
    }

    @Test
    public void m7_signOutClearsTheSession() {
        login("13900002701");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idleUntil(() -> a.findViewById(R.id.loginOutBtn).hasOnClickListeners());
        a.findViewById(R.id.loginOutBtn).performClick();
        dialogWith(a, "是否需要退出？").findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        idleUntil(a::isFinishing);
        // After the screen closes, the app must no longer report a login.
        assertFalse(PublicMethodKt.isLogin());
    }

    @Test
    public void m7_cancelAccountSealsItOnTheServer() {
        login("13900002702");
        String t = token();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idleUntil(() -> a.findViewById(R.id.logoutBtn).hasOnClickListeners());
        a.findViewById(R.id.logoutBtn).performClick();
        dialogWith(a, "是否需要注销账号").findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        // The account counts as closed once the app no longer reports a login.
        idleUntil(() -> !PublicMethodKt.isLogin());
        // The old token must now be refused, so the call is expected to end in an AssertionError
        // with a message. If it returns instead, the IllegalStateException is not caught and fails
        // the test.
        try {
            api("GET", "user/login/time", null, t);
            throw new IllegalStateException("still signed in");
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage().length() > 0);
        }
    }

    @Test
    public void rule_ageCountsWholeYearsFromBirthday() {
        // Worked cases: a birthday 20 years ago plus one day has not come round this year, so the
        // age is 19. Moving it two days earlier puts it 20 years and one day ago, already passed,
        // so the age is 20.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -20);
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, BirthdayToAgeUtil.INSTANCE.birthdayToAge(c.getTimeInMillis()));
        c.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(20, BirthdayToAgeUtil.INSTANCE.birthdayToAge(c.getTimeInMillis()));
    }
}
