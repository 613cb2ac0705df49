// Stand-in for the backend's chat side: keeps the IM groups (stubs.im.ImStore) in step with the groups the REST API
// creates and destroys, and speaks the messages screen's websocket protocol.
package stubs.backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.Buffer;
import okio.ByteString;
import stubs.im.ImStore;

/**
 * IM logins are checked against the signatures this server issues. Groups: "create" makes the IM group (same id, type
 * Public, name, introduction and face, owner "im_" + owner's user id, who becomes its first member); "destroy" dismisses it as its owner. Websocket: binary frames [0, route, protobuf message]; every route
 * received is recorded in {@link #routes}; a heartbeat (route 0) is answered with a heartbeat whose tick (field 1,
 * int64) is the server time in seconds. Other routes (3 channel, 8 broadcast) are only recorded.
 */
public final class ChatBridge extends WebSocketListener {
    /** Routes of the frames received, over all sockets, in order. */
    public static final List<Integer> routes = new CopyOnWriteArrayList<>();

    static void register(Store store) {
        ImStore.get().signChecker = store::checkImSign;
        store.groupListeners.add((event, g) -> {
            if (event.equals("create")) {
                ImStore.Group group = ImStore.get().createGroup(g.groupId, "Public", g.name, "im_" + g.ownerId);
                group.introduction = g.introduction;
                group.faceUrl = g.faceUrl;
            } else if (ImStore.get().group(g.groupId) != null) ImStore.get().dismissGroup("im_" + g.ownerId, g.groupId);
        });
    }

    @Override
    public void onMessage(WebSocket socket, ByteString frame) {
        if (frame.size() < 2 || frame.getByte(0) != 0) return;
        int route = frame.getByte(1) & 0xff;
        routes.add(route);
        if (route != 0) return;
        Buffer reply = new Buffer().writeByte(0).writeByte(0).writeByte(0x08);
        for (long v = System.currentTimeMillis() / 1000; ; v >>>= 7) {
            if (v < 0x80) {
                reply.writeByte((int) v);
                break;
            }
            reply.writeByte((int) (v & 0x7f | 0x80));
        }
        socket.send(reply.readByteString());
    }
}
