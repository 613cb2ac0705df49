package com.talrolia.social.testing;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import qncx.external.common.room.RoomSql;
import qncx.external.common.room.dao.UserInfoDao;
import qncx.external.common.room.table.UserInfo;

/** Test sessions against the backend stand-in, kept as the app's phone login keeps them, and small screen helpers. */
public final class TestLogin {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestLogin() {}

    /** Signs the number in: IS_LOGIN, LOGIN_TOKEN and the active user row, as after the app's login. */
    public static UserInfo login(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RoomSql.init(app);
        qncx.external.common.Global.INSTANCE.init(app); // as SocialApplication does at start
        JsonObject me = api("POST", "user/login/code", "{\"phone\":\"" + phone + "\"}", null).getAsJsonObject();
        String token = me.get("token").getAsString();
        SPUtils.getInstance().put("IS_LOGIN", true);
        SPUtils.getInstance().put("LOGIN_TOKEN", token);
        UserInfo u = new Gson().fromJson(api("GET", "user/find/" + me.get("id").getAsLong(), null, token), UserInfo.class);
        UserInfoDao dao = RoomSql.get().getUserInfoDao();
        UserInfo old = dao.getActiveUserInfo();
        if (old != null) { old.setActive(false); dao.updateUserInfo(old); }
        u.setUserId(u.getId());
        u.setId(null);
        u.setActive(true);
        u.setId(dao.insertUserInfo(u));
        return u;
    }

    /** A token for the number (its account is made on first use) without touching the app's session. */
    public static String token(String phone) {
        return api("POST", "user/login/code", "{\"phone\":\"" + phone + "\"}", null).getAsJsonObject().get("token").getAsString();
    }

    /** One request to the backend stand-in; answers the envelope's result. */
    public static JsonElement api(String method, String path, String json, String token) {
        Request.Builder b = new Request.Builder().url(System.getProperty("social.baseUrl") + "api/v1/client/" + path)
                .method(method, json == null ? (method.equals("GET") ? null : RequestBody.create(new byte[0]))
                        : RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) b.header("Authorization", token);
        try (Response r = HTTP.newCall(b.build()).execute()) {
            JsonObject env = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (!env.get("success").getAsBoolean()) throw new AssertionError(env.get("message").getAsString());
            return env.get("result");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the fragment in a plain activity, as a tab of the main screen shows it. */
    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Every text under the view, after a layout tall enough to bind every row of its lists. */
    public static String texts(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 100000);
        }
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
