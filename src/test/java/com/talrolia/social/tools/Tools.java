package com.talrolia.social.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qncx.external.common.Global;
import qncx.external.common.room.RoomSql;
import qncx.external.common.room.dao.UserInfoDao;
import qncx.external.common.room.table.UserInfo;

/** Test helpers of the tools area: a fresh signed-in user, the backend over HTTP, rows and dialogs on screen. */
final class Tools {
    private static final AtomicInteger PHONES = new AtomicInteger(13900000);
    static String token;

    private Tools() {}

    /** What SocialApplication sets up at start, with fresh preferences. */
    static void boot() {
        Application app = RuntimeEnvironment.getApplication();
        Global.INSTANCE.init(app);
        Utils.init(app);
        RoomSql.init(app);
        SPUtils.getInstance().clear();
    }

    /** Signs a new user in as the app keeps it (token and flag in the preferences, the active row in Room); answers the id. */
    static long signIn() {
        token = null;
        JsonObject me = call("POST", "user/login/code", "{\"phone\":\"1" + PHONES.incrementAndGet() + "000\"}").getAsJsonObject();
        token = me.get("token").getAsString();
        SPUtils.getInstance().put("LOGIN_TOKEN", token);
        SPUtils.getInstance().put("IS_LOGIN", true);
        UserInfoDao dao = RoomSql.get().getUserInfoDao();
        for (UserInfo old; (old = dao.getActiveUserInfo()) != null; dao.updateUserInfo(old)) old.setActive(false);
        UserInfo user = new UserInfo();
        user.setUserId(me.get("id").getAsLong());
        user.setNickName(me.get("nickName").getAsString());
        user.setActive(true);
        dao.insertUserInfo(user);
        return user.getUserId();
    }

    /** One backend call as the signed-in user; answers the envelope's result (fails on an error envelope). */
    static JsonElement call(String method, String path, String json) {
        return com.talrolia.social.testing.TestLogin.api(method, path, json, token);
    }

    /** Row {@code position} of a list, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** The text of the latest tip (TipsDialog) shown. */
    static String latestTip() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip == null) throw new AssertionError("no tip shown");
        ViewGroup box = (ViewGroup) ((ViewGroup) tip.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) box.getChildAt(box.getChildCount() - 1)).getText().toString();
    }

    /** The view {@code id} of the shown dialog of class {@code type}, looked for in {@code fm} and its children. */
    static View dialogView(FragmentManager fm, Class<? extends DialogFragment> type, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView().findViewById(id);
            View v = f.isAdded() ? dialogViewOrNull(f.getChildFragmentManager(), type, id) : null;
            if (v != null) return v;
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static View dialogViewOrNull(FragmentManager fm, Class<? extends DialogFragment> type, int id) {
        try {
            return dialogView(fm, type, id);
        } catch (AssertionError e) {
            return null;
        }
    }
}
