package com.talrolia.social.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrolia.social.MsgProto.Msg;
import com.talrolia.social.testing.AppTest;
import com.talrolia.social.utils.WebSocketUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.blankj.utilcode.util.Utils;

import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ChatBridge;

/** Chat and groups (jobs C1–C9) and the rules they rest on. */
public class ChatTest extends AppTest {

    /** Frames are [0, route, message]; the server reads the route, and the heartbeat it answers parses past the header. */
    @Test
    public void socketFrameHeader() {
        Utils.init(RuntimeEnvironment.getApplication());
        List<String> got = new CopyOnWriteArrayList<>();
        WebSocketUtils ws = new WebSocketUtils(backendUrl().replaceFirst("http", "ws") + "?uid=1", new WebSocketUtils.LinkListener() {
            @Override public void onOpen(Response response) { got.add("open"); }
            @Override public void onMessage(String text) { }
            @Override public void onByteString(String string) { got.add(string); }
            @Override public void onFailure(Throwable t, Response response) { got.add("failure " + t); }
        });
        idleUntil(() -> !got.isEmpty());
        assertEquals("open", got.get(0));
        int before = ChatBridge.routes.size();
        ws.send(3, Msg.MyChannel.newBuilder().build().toByteArray());
        ws.send(0, Msg.HeartBeat.newBuilder().setTick(7).build().toByteArray());
        idleUntil(() -> got.size() > 1);
        ws.cancel();
        assertEquals(List.of(3, 0), ChatBridge.routes.subList(before, before + 2));
        assertTrue(got.get(1), got.get(1).startsWith("接收信息,"));
    }
}
