/*
 * Builds a RetrofitManager client with ApiGsonConverterFactory and TokenInterceptor against a
 * MockWebServer whose four queued replies are consumed by four calls, in order. Before the calls,
 * a stored active user and an IS_LOGIN flag with token t1 set up a logged-in state. The calls
 * check that result is unwrapped, that a null result becomes Empty.EMPTY, and that an error
 * envelope raises ApiException. They also check that a 403 clears the login flags and deactivates
 * the user row without deleting it.
 */
package qncx.external.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.talrolia.social.testing.AppTest;

import io.reactivex.Single;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import qncx.external.common.network.RetrofitManager;
import qncx.external.common.network.interceptor.TokenInterceptor;
import qncx.external.common.network.model.Empty;
import qncx.external.common.network.response.ApiException;
import qncx.external.common.network.response.ApiGsonConverterFactory;
import qncx.external.common.room.RoomSql;
import qncx.external.common.room.dao.UserInfoDao;
import qncx.external.common.room.table.UserInfo;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;

/** The response envelope and token rules of the HTTP stack, and the login_info table they act on. */
public class NetworkAndRoomTest extends AppTest {
    /**
     * The call returns Object, so whatever the converter produces reaches the assertions
     * unchanged.
     */
    interface Api {
        @GET("x")
        Single<Object> call();
    }

    @Test
    public void envelopeResultEmptyErrorAnd403() throws Exception {
        RoomSql.init(RuntimeEnvironment.getApplication());
        UserInfoDao dao = RoomSql.get().getUserInfoDao();
        UserInfo user = new UserInfo();
        user.setUserId(7L);
        user.setActive(true);
        // User 7, active, is the row that the 403 is expected to deactivate.
        dao.insertUserInfo(user);
        SPUtils.getInstance().put("IS_LOGIN", true);
        SPUtils.getInstance().put("LOGIN_TOKEN", "t1");
        try (MockWebServer peer = new MockWebServer()) {
            peer.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"success\":true,\"result\":\"ok\"}"));
            peer.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"success\":true,\"result\":null}"));
            peer.enqueue(new MockResponse().setBody("{\"success\":false,\"error\":{\"code\":\"E1\",\"message\":\"bad\"}}"));
            peer.enqueue(new MockResponse().setResponseCode(403).setBody("{}"));
            Api api = new RetrofitManager.RetrofitBuilder().baseUrl(peer.url("/").toString()).connectTimeout(5000).readTimeout(5000)
                    .convert(ApiGsonConverterFactory.create(new Gson())).adapter(RxJava2CallAdapterFactory.create())
                    .interceptor(new TokenInterceptor()).build().create(Api.class);

            assertEquals("ok", api.call().blockingGet());
            // The token is sent as the bare Authorization value; takeRequest yields the first
            // recorded request.
            assertEquals("t1", peer.takeRequest().getHeader("Authorization"));
            // assertSame shows that a null result maps to the shared Empty.EMPTY instance.
            assertSame(Empty.EMPTY, api.call().blockingGet());
            try {
                api.call().blockingGet();
                throw new AssertionError("error envelope accepted");
            } catch (ApiException e) {
                assertEquals("bad", e.getApiError().getMessage());
            }
            // Whether the 403 call throws is not asserted; only its effect on the stored login is.
            try {
                api.call().blockingGet();
            } catch (RuntimeException expected) {
                // the 403 body is no envelope; what matters is the login the interceptor clears
            }
        }
        // The default of true makes false prove that the flag was actually written.
        assertFalse(SPUtils.getInstance().getBoolean("IS_LOGIN", true));
        assertEquals("", SPUtils.getInstance().getString("LOGIN_TOKEN"));
        assertFalse(dao.hasActiveUserInfo());
        assertNull(dao.getActiveUserInfo());
        assertFalse(dao.getByUserId(7L).getActive());
        // The row still exists with a positive id, so it was deactivated rather than deleted.
        assertTrue(dao.getByUserId(7L).getId() > 0);
    }
}
