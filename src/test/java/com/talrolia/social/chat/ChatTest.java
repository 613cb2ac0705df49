/*
 * Robolectric tests that drive the chat and group screens through their views. Each test checks
 * the outcome in up to three places: the backend, read back through TestLogin.api; the IM state
 * held by ImStore; and the activities the screen starts. Before every test, boot logs in through
 * LoginActivity. The helpers create groups over the API, find views by content description, read
 * the latest prompt and wait for started activities. The last two tests check how WebSocketUtils
 * delivers binary frames.
 */
package com.talrolia.social.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.talrolia.social.testing.TestLogin.api;
import static com.talrolia.social.utils.PublicMethodKt.getUserInfo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.talrolia.social.MsgProto.Msg;
import com.talrolia.social.R;
import com.talrolia.social.activity.chart.ChatGroupInfoActivity;
import com.talrolia.social.activity.chart.CreateGroupActivity;
import com.talrolia.social.activity.chart.GroupChatActivity;
import com.talrolia.social.activity.chart.JoinGroupActivity;
import com.talrolia.social.activity.chart.MessageActivity;
import com.talrolia.social.activity.login.LoginActivity;
import com.talrolia.social.databinding.ActivityCreateGroupBinding;
import com.talrolia.social.testing.AppTest;
import com.talrolia.social.testing.TestLogin;
import com.talrolia.social.utils.WebSocketUtils;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;


import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talrolia.social.activity.chart.PrivateChatActivity;
import com.talrolia.social.activity.function.match.MatchActivity;
import com.talrolia.social.activity.home.ChatListFragment;
import com.talrolia.social.activity.mine.personal.PersonalActivity;
import com.talrolia.social.business.entity.FindUser;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistFragment;
import qncx.external.common.widget.consecutive.ConsecutiveScrollerLayout;
import org.junit.Before;
import org.junit.Test;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import qncx.external.common.Global;
import qncx.external.common.room.RoomSql;
import stubs.backend.ChatBridge;
import stubs.im.ImStore;

/** Chat and groups (jobs C2, C3, C5–C8) and the rules they rest on. C1, C4, C9 wait for TopicViewModel, ParadiseActivity, PersonalActivity. */
public class ChatTest extends AppTest {

    @Before
    public void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Global.INSTANCE.init(app);
        Utils.init(app);
        RoomSql.init(app);
        // me() reads the token from these preferences, so wiping them keeps a token from an
        // earlier test from carrying over.
        SPUtils.getInstance().clear();
        // Logs in the way a user does: tick the protocol box, press login, then wait until the IM
        // side reports a logged-in user.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.getMBinding().protocol.setChecked(true);
        a.getMBinding().loginBtn.performClick();
        idleUntil(TUILogin::isUserLogined);
    }

    /** A group made over the API by the given token (null: a second user's); returns its IM group id. */
    private static String group(String token, String name) throws Exception {
        // A null token becomes the one TestLogin returns for a fixed number, which is how c3 and
        // c1 get groups made by that user instead of by me().
        if (token == null) token = TestLogin.token("13900000077");
        // The name is spliced into the JSON as is, so it must not contain quotes or backslashes.
        // The introduction "intro" is what c6 waits for, and the returned groupId is what the
        // screens take as chatId, GROUP_ID or group_id.
        return api("POST", "gameGroup/create_group", "{\"Name\":\"" + name + "\",\"Introduction\":\"intro\",\"FaceUrl\":\"x\"}", token)
                .getAsJsonObject().get("groupId").getAsString();
    }

    /**
     * The logged-in user's token under LOGIN_TOKEN; it is set only after boot's login has run.
     */
    private static String me() { return SPUtils.getInstance().getString("LOGIN_TOKEN"); }

    private static View byDesc(View root, String desc) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, desc, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) throws when nothing matches, so a missing control fails the test here instead of
        // as a later null.
        return out.get(0);
    }

    /**
     * Returns null until the latest dialog has a prompt_msg view, so callers poll it with
     * idleUntil.
     */
    private static TextView promptMsg() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.findViewById(qncx.external.common.R.id.prompt_msg);
    }

    /**
     * Waits for the activity to start another, checks the target class and returns the intent;
     * each call consumes one started intent.
     */
    private static Intent started(Activity a, Class<?> cls) {
        // Uses peek, not get, so the polling does not consume the intent it is waiting for.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Opens the group as a chat of type 2 (c4's private chat uses 1), then runs the main thread's
     * queued work so the screen's posted setup finishes before the test touches it.
     */
    private static GroupChatActivity groupChat(String groupId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("chatId", groupId).putExtra("chatName", "G");
        GroupChatActivity a = Robolectric.buildActivity(GroupChatActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Fills the create form, sets a cover file and submits. It then expects the success prompt and
     * the group listed first on page 1 with an http cover. After the prompt is confirmed, it
     * expects the group's chat to start and this screen to finish.
     */
    @Test
    public void c2_createGroupUploadsCoverThenOpensItsChat() throws Exception {
        CreateGroupActivity a = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ActivityCreateGroupBinding b = a.getMBinding();
        b.nickName.setText("Night owls");
        b.content.setText("We talk late");
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[] {1, 2, 3});
        // setCoverIMG takes a local path; the faceUrl check below shows the file reached the
        // server as an http URL.
        a.setCoverIMG(cover.getPath());
        b.submitBtn.performClick();
        idleUntil(() -> promptMsg() != null && promptMsg().getText().toString().startsWith("创建成功"));
        // Takes item 0 of page 1, so this relies on the newest group being listed first.
        JsonObject g = api("GET", "gameGroup/page?page=1&size=20", null, null).getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("Night owls", g.get("name").getAsString());
        assertTrue(g.get("faceUrl").getAsString().startsWith("http"));
        ShadowDialog.getLatestDialog().findViewById(qncx.external.common.R.id.prompt_confirm).performClick();
        Intent chat = started(a, GroupChatActivity.class);
        assertEquals(g.get("groupId").getAsString(), chat.getStringExtra("chatId"));
        assertTrue(a.isFinishing());
    }

    /**
     * Uses a group made by the other user. The join screen must first load and show the group's
     * name; submitting must then start that group's chat and add the IM login user to its members.
     */
    @Test
    public void c3_joinGroupByIdShowsItThenJoinsAndOpensChat() throws Exception {
        String id = group(null, "Board games");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), JoinGroupActivity.class).putExtra("GROUP_ID", id);
        JoinGroupActivity a = Robolectric.buildActivity(JoinGroupActivity.class, i).setup().get();
        idleUntil(() -> "Board games".equals(a.getMBinding().title.getText().toString()));
        a.getMBinding().submitBtn.performClick();
        assertEquals(id, started(a, GroupChatActivity.class).getStringExtra("chatId"));
        assertTrue(ImStore.get().group(id).members.containsKey(TUILogin.getLoginUser()));
    }

    /** Rule: IM's 10013 (already a member; here the owner) still opens the group chat. */
    @Test
    public void joinAsMemberCountsAsJoined() throws Exception {
        String id = group(me(), "Mine");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), JoinGroupActivity.class).putExtra("GROUP_ID", id);
        JoinGroupActivity a = Robolectric.buildActivity(JoinGroupActivity.class, i).setup().get();
        idleUntil(() -> "Mine".equals(a.getMBinding().title.getText().toString()));
        // Unlike c3, no membership check follows, because the owner was already a member before
        // the click; only the chat start shows the join went through.
        a.getMBinding().submitBtn.performClick();
        assertEquals(id, started(a, GroupChatActivity.class).getStringExtra("chatId"));
    }

    /**
     * Sends text from a new group's chat and expects it as the first entry in ImStore's group
     * history and as the only item in the message list.
     */
    @Test
    public void c5_groupChatSendsText() throws Exception {
        String id = group(me(), "Talk");
        GroupChatActivity a = groupChat(id);
        View root = a.findViewById(R.id.empty_view);
        ((EditText) byDesc(root, "chat_input")).setText("hello all");
        byDesc(root, "chat_send").performClick();
        // For a group the peer argument is null and the group id comes last; c4 passes them the
        // other way round.
        idleUntil(() -> !ImStore.get().history(TUILogin.getLoginUser(), null, id).isEmpty());
        assertEquals("hello all", ImStore.get().history(TUILogin.getLoginUser(), null, id).get(0).text);
        RecyclerView list = (RecyclerView) byDesc(root, "chat_messages");
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * As owner, opens the group info screen and waits for it to load, then taps disband. It
     * expects result code 1001, the group gone from ImStore and its id absent from the backend's
     * page 1.
     */
    @Test
    public void c6_disbandDeletesOnServerAndInImThenCloses() throws Exception {
        String id = group(me(), "Short lived");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatGroupInfoActivity.class).putExtra("group_id", id);
        ChatGroupInfoActivity a = Robolectric.buildActivity(ChatGroupInfoActivity.class, i).setup().get();
        // The introduction that group() set shows the info has loaded; contentEquals compares it
        // with the CharSequence that getText returns.
        idleUntil(() -> "intro".contentEquals(((TextView) byDesc(a.findViewById(R.id.group_manager_base), "group_introduction")).getText()));
        byDesc(a.findViewById(R.id.group_manager_base), "group_disband").performClick();
        idleUntil(a::isFinishing);
        assertEquals(1001, shadowOf(a).getResultCode());
        assertNull(ImStore.get().group(id));
        String list = api("GET", "gameGroup/page?page=1&size=20", null, null).toString();
        // Searches the raw JSON text, so the id appearing in any field of page 1 fails the check.
        assertTrue(!list.contains(id));
    }

    /**
     * Taps report in a group chat, presses the btn1 button of the dialog that opens, and expects
     * the prompt with the exact report-success text.
     */
    @Test
    public void c7_reportShowsTheSuccessPrompt() throws Exception {
        GroupChatActivity a = groupChat(group(me(), "Loud"));
        byDesc(a.findViewById(R.id.empty_view), "chat_report").performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        idleUntil(() -> promptMsg() != null);
        assertEquals("举报成功，我们将第一时间处理", promptMsg().getText().toString());
    }

    @Test
    public void c8_messagesScreenOpensChannelBeatsAndHostsTheConversationTabs() {
        // ChatBridge.routes is static and not cleared here, so positions are taken relative to its
        // size at this point.
        int before = ChatBridge.routes.size();
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(ReflectionHelpers.<String>getField(a.getWebSocket(), "url").endsWith("?uid=" + getUserInfo().getUserId()));
        idleUntil(() -> ChatBridge.routes.size() >= before + 2);
        assertEquals(List.of(8, 3), new ArrayList<>(ChatBridge.routes).subList(before, before + 2)); // a copy: the channel's thread adds beats meanwhile
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Route 0 is the heartbeat route that socketFrameHeader also uses. With before 5 and
        // routes 8, 3, 0 at positions 5, 6, 7, lastIndexOf(0) is 7, while the -1 for no match
        // stays below any before.
        idleUntil(() -> new ArrayList<>(ChatBridge.routes).lastIndexOf(0) >= before);
        assertEquals(2, a.getMBinding().viewPage.getAdapter().getItemCount());
    }

    /**
     * Fills the group list beyond one page and hosts ChatListFragment alone. It checks a first
     * page of 20 with the newest first, loading more at the bottom, pull-to-refresh back to page
     * 1, and that tapping a row starts the join page.
     */
    @Test
    public void c1_groupListPagesRefreshesOnPullAndAnItemOpensItsJoinPage() throws Exception {
        // 21 is one more than the 20-item page, so a second page exists.
        for (int n = 0; n < 21; n++) group(null, "Group " + n);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatListFragment f = new ChatListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idleUntil(() -> f.getMAdapter().getItemCount() == 20);
        assertEquals("Group 20", f.getMAdapter().getItem(0).getName());
        // Paging rule: reaching the bottom asks for the next group page and appends it.
        ConsecutiveScrollerLayout scroller = f.getMBinding().scrollerLayout;
        scroller.scrollTo(0, 100_000);
        idleUntil(() -> f.getMAdapter().getItemCount() > 20);
        // getPage reads 3 after the second page has loaded and 2 after the refresh below, so it
        // holds the next page to request, not the one shown.
        assertEquals(3, f.getPage());
        // Pull-to-refresh: the pull, back at the top, loads page 1 again in place of the list.
        scroller.scrollTo(0, 0);
        f.getMBinding().refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Exactly 20 again shows that page 1 replaced the longer list instead of being appended to
        // it.
        idleUntil(() -> f.getMAdapter().getItemCount() == 20);
        assertEquals(2, f.getPage());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(RefreshState.None, f.getMBinding().refreshLayout.getState()); // the header closes again
        RecyclerView list = f.getMBinding().recycler;
        // The list is measured and laid out by hand so it has row views to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(0).performClick();
        assertEquals(JoinGroupActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Creates a peer user through the code login and opens a private chat with its "im_" id, then
     * sends text and checks ImStore's one-to-one history. Finally it taps the peer's avatar and
     * expects PersonalActivity for that peer.
     */
    @Test
    public void c4_privateChatSendsTextAndThePeerAvatarOpensTheProfile() throws Exception {
        // The id in the code-login response is the peer's plain id; the chat id is the same id
        // with "im_" in front.
        String peer = api("POST", "user/login/code", "{\"phone\":\"13900000078\"}", null).getAsJsonObject().get("id").getAsString();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class)
                .putExtra("chatType", 1).putExtra("chatId", "im_" + peer).putExtra("chatName", "Peer");
        PrivateChatActivity a = Robolectric.buildActivity(PrivateChatActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The chat UI is a TUIC2CChatMinimalistFragment in the empty_view container, so the
        // controls are searched under its view.
        TUIC2CChatMinimalistFragment chat = (TUIC2CChatMinimalistFragment) a.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        ((EditText) byDesc(chat.getView(), "chat_input")).setText("hi there");
        byDesc(chat.getView(), "chat_send").performClick();
        idleUntil(() -> !ImStore.get().history(TUILogin.getLoginUser(), "im_" + peer, null).isEmpty());
        assertEquals("hi there", ImStore.get().history(TUILogin.getLoginUser(), "im_" + peer, null).get(0).text);
        chat.getChatView().getChatAvatar().performClick();
        assertEquals(peer, started(a, PersonalActivity.class).getStringExtra("BUSINESS_PAGE"));
    }

    /**
     * Logs in ten more users, passes the first ten found to MatchActivity and runs 15 seconds of
     * main-thread time. A private chat with the matched user's "im_" id must then start, and the
     * match screen must finish.
     */
    @Test
    public void c9_matchPicksAUserAndOpensThePrivateChat() throws Exception {
        // This test and the next use different number prefixes, so they log in different users.
        for (int n = 10; n < 20; n++) TestLogin.token("139000001" + n);
        JsonArray found = api("GET", "user/find/page?page=1&size=10", null, me()).getAsJsonObject().getAsJsonArray("content");
        ArrayList<FindUser> users = new ArrayList<>();
        for (JsonElement u : found) users.add(new Gson().fromJson(u, FindUser.class));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class).putParcelableArrayListExtra("BUSINESS_PAGE", users);
        MatchActivity a = Robolectric.buildActivity(MatchActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        Intent chat = started(a, PrivateChatActivity.class);
        assertEquals("im_" + a.getMatchedUser().getId(), chat.getStringExtra("chatId"));
        assertTrue(a.isFinishing());
    }

    /** C9: closing the match screen before the pick stops it; no chat opens afterwards. */
    @Test
    public void c9_closingBeforeThePickOpensNoChat() throws Exception {
        for (int n = 10; n < 20; n++) TestLogin.token("139000002" + n);
        JsonArray found = api("GET", "user/find/page?page=1&size=10", null, me()).getAsJsonObject().getAsJsonArray("content");
        ArrayList<FindUser> users = new ArrayList<>();
        for (JsonElement u : found) users.add(new Gson().fromJson(u, FindUser.class));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class).putParcelableArrayListExtra("BUSINESS_PAGE", users);
        MatchActivity a = Robolectric.buildActivity(MatchActivity.class, i).setup().get();
        // The screen is closed before any clock time passes, so the pick has not happened yet.
        a.findViewById(R.id.close_btn).performClick();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Rule: frames are [0, route, message]; the heartbeat the server answers parses past the 2-byte header. */
    @Test
    public void socketFrameHeader() {
        // Listener calls can come from a thread other than the test's, so the list must accept
        // adds while the test reads it.
        List<String> got = new CopyOnWriteArrayList<>();
        // Takes the backend URL with its first "http" swapped for "ws", so https becomes wss.
        WebSocketUtils ws = new WebSocketUtils(backendUrl().replaceFirst("http", "ws") + "?uid=1", new WebSocketUtils.LinkListener() {
            @Override public void onOpen(Response response) { got.add("open"); }
            @Override public void onMessage(String text) { }
            @Override public void onByteString(String string) { got.add(string); }
            @Override public void onFailure(Throwable t, Response response) { got.add("failure " + t); }
        });
        idleUntil(() -> !got.isEmpty());
        assertEquals("open", got.get(0));
        // Tick 7 is non-zero, so the message bytes are not empty, unlike the header-only case
        // below.
        ws.send(0, Msg.HeartBeat.newBuilder().setTick(7).build().toByteArray());
        idleUntil(() -> got.size() > 1);
        ws.cancel();
        assertTrue(got.get(1), got.get(1).startsWith("接收信息,"));
    }

    /** Rule: a bare heartbeat (tick 0 leaves the message empty) is just the 2-byte header and still reaches the listener. */
    @Test
    public void socketHeaderOnlyFrame() {
        List<String> got = new ArrayList<>();
        WebSocketUtils.LinkWebSocketListener listener = new WebSocketUtils.LinkWebSocketListener(new WebSocketUtils.LinkListener() {
            @Override public void onOpen(Response response) { }
            @Override public void onMessage(String text) { }
            @Override public void onByteString(String string) { got.add(string); }
            @Override public void onFailure(Throwable t, Response response) { }
        });
        // onMessage needs a WebSocket, so a real one with an empty listener is opened and then
        // cancelled right after.
        okhttp3.WebSocket socket = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder().url(backendUrl()).build(), new okhttp3.WebSocketListener() { });
        listener.onMessage(socket, okio.ByteString.of((byte) 0, (byte) 0));
        socket.cancel();
        // An empty message adds nothing after the prefix and its comma.
        assertEquals(List.of("接收信息,"), got);
    }
}
