// Stand-in for the Tencent IM service behind the IM SDK: one in-process store of users, groups, messages, message extensions and conversation state, shared by the IM SDK stand-in and the backend stand-in.
package stubs.im;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The IM "server". The backend stand-in reaches it through {@link #get()}: it may create the IM group of a group it
 * creates, read the groups and their members, register user profiles and send messages as any user. Every method is
 * synchronized; failures throw {@link ImError} with the IM error code.
 */
public final class ImStore {
    private static final ImStore INSTANCE = new ImStore();

    /** The single store of this process. */
    public static ImStore get() { return INSTANCE; }

    /** Checks a UserSig (user id, signature) as the IM service does; the backend, which issues them, sets it. */
    public volatile java.util.function.BiPredicate<String, String> signChecker = (user, sig) -> false;

    public static final class ImError extends RuntimeException {
        public final int code;

        public ImError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    public static final class User {
        public final String id;
        public String nickname, faceUrl, selfSignature;
        public int level, gender, role;

        User(String id) {
            this.id = id;
        }
    }

    public static final class Group {
        public final String id, type;
        public String name, faceUrl, introduction, notification, owner;
        public final long createTime;
        /** member id to join time (seconds), in join order. */
        public final Map<String, Long> members = new LinkedHashMap<>();

        Group(String id, String type, long createTime) {
            this.id = id;
            this.type = type;
            this.createTime = createTime;
        }
    }

    /** A stored message. Either {@code receiver} (C2C) or {@code groupID} is set. */
    public static final class Msg {
        public final String id, sender, receiver, groupID;
        public final long seq, time;
        public final String text;
        public byte[] data;
        public int version;
        public final Map<String, String> extensions = new LinkedHashMap<>();

        Msg(String id, String sender, String receiver, String groupID, long seq, long time, String text, byte[] data) {
            this.id = id;
            this.sender = sender;
            this.receiver = receiver;
            this.groupID = groupID;
            this.seq = seq;
            this.time = time;
            this.text = text;
            this.data = data;
        }

        /** "c2c_peer" or "group_id" as the given user sees it. */
        public String conversationID(String viewer) {
            return groupID != null ? "group_" + groupID : "c2c_" + (viewer.equals(sender) ? receiver : sender);
        }
    }

    /** One user's state of one conversation. */
    public static final class Conv {
        public final String id;
        public boolean pinned;
        public long markType;
        public long readSeq, hiddenBelowSeq = -1, clearedSeq;
        public String draft;
        public final Set<String> groups = new LinkedHashSet<>();

        Conv(String id) {
            this.id = id;
        }
    }

    /** Pushes from the store to the connected client (the SDK stand-in). */
    public interface Observer {
        void onNewMessage(Msg msg);

        void onMessageModified(Msg msg);

        void onExtensionsChanged(Msg msg, String operator, Map<String, String> changed, List<String> deleted);

        void onConversationChanged(String user, String conversationID);

        void onConversationGroupChanged(String user, String event, String groupName, String newName, List<String> ids);

        void onKickedOffline(String user, boolean sigExpired);
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, List<Msg>> messages = new HashMap<>();
    private final Map<String, Msg> byId = new HashMap<>();
    private final Map<String, Map<String, Conv>> convs = new HashMap<>();
    private final Map<String, List<String>> convGroups = new HashMap<>();
    private final Map<String, String> convGroupOrder = new HashMap<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 100000 * 1000);

    private ImStore() {
    }

    public void addObserver(Observer o) { if (!observers.contains(o)) observers.add(o); }

    /** Drops all state (tests start from an empty service). Observers stay. */
    public synchronized void reset() {
        users.clear();
        groups.clear();
        messages.clear();
        byId.clear();
        convs.clear();
        convGroups.clear();
        convGroupOrder.clear();
    }

    public static long now() { return System.currentTimeMillis() / 1000; }

    // ---- users ----

    /** The profile of a user, created on first use (login, setSelfInfo, or the backend registering a user). */
    public synchronized User user(String id) {
        if (id == null || id.isEmpty()) throw new ImError(7002, "invalid user id");
        return users.computeIfAbsent(id, User::new);
    }

    public synchronized User findUser(String id) { return users.get(id); }

    /** Ends the session of a user: the client logged in as that user is told it was kicked off or its signature expired. */
    public void kickOffline(String user, boolean sigExpired) {
        for (Observer o : observers) o.onKickedOffline(user, sigExpired);
    }

    // ---- groups ----

    /** Creates a group owned by {@code owner} (who becomes its first member); a null id gets a generated one. */
    public synchronized Group createGroup(String groupID, String type, String name, String owner) {
        String id = groupID == null || groupID.isEmpty() ? "@TGS#" + ids.incrementAndGet() : groupID;
        if (groups.containsKey(id)) throw new ImError(10025, "group id is used");
        if (name == null || name.isEmpty()) throw new ImError(10004, "group name is empty");
        Group g = new Group(id, type == null ? "Public" : type, now());
        g.name = name;
        g.owner = owner;
        if (owner != null) g.members.put(user(owner).id, g.createTime);
        groups.put(id, g);
        return g;
    }

    public synchronized Group group(String id) { return groups.get(id); }

    /** Ids of all groups, in creation order. */
    public synchronized List<String> groupIds() { return new ArrayList<>(groups.keySet()); }

    /** Adds a member: 10010 when the group does not exist, 10013 when already a member. */
    public synchronized void joinGroup(String user, String groupID) {
        Group g = groups.get(groupID);
        if (g == null) throw new ImError(10010, "group not found");
        if (g.members.containsKey(user)) throw new ImError(10013, "already a group member");
        g.members.put(user(user).id, now());
    }

    public synchronized void quitGroup(String user, String groupID) {
        Group g = groups.get(groupID);
        if (g == null) throw new ImError(10010, "group not found");
        if (!g.members.containsKey(user)) throw new ImError(10007, "not a group member");
        if (user.equals(g.owner)) throw new ImError(10009, "the owner can not quit");
        g.members.remove(user);
    }

    /** Dismisses a group: 10010 when it does not exist or {@code user} is not its owner. */
    public synchronized void dismissGroup(String user, String groupID) {
        Group g = groups.get(groupID);
        if (g == null || user == null || !user.equals(g.owner)) throw new ImError(10010, "group not found or not its owner");
        groups.remove(groupID);
    }

    // ---- messages ----

    private static String key(String a, String b, String groupID) {
        if (groupID != null) return "g:" + groupID;
        return a.compareTo(b) < 0 ? "c:" + a + "|" + b : "c:" + b + "|" + a;
    }

    /** Stores and delivers a message from {@code sender} to a user ({@code receiver}) or a group ({@code groupID}). */
    public Msg send(String sender, String receiver, String groupID, String text, byte[] data) {
        return send(null, sender, receiver, groupID, text, data);
    }

    /** As {@link #send(String, String, String, String, byte[])}, keeping the id the client gave the message. */
    public Msg send(String msgID, String sender, String receiver, String groupID, String text, byte[] data) {
        Msg m;
        synchronized (this) {
            user(sender);
            if (groupID != null && !groupID.isEmpty()) {
                Group g = groups.get(groupID);
                if (g == null) throw new ImError(10010, "group not found");
                if (!g.members.containsKey(sender)) throw new ImError(10007, "not a group member");
                receiver = null;
            } else {
                groupID = null;
                if (receiver == null || receiver.isEmpty()) throw new ImError(6016, "no receiver");
                user(receiver);
            }
            List<Msg> list = messages.computeIfAbsent(key(sender, receiver, groupID), k -> new ArrayList<>());
            long seq = list.isEmpty() ? 1 : list.get(list.size() - 1).seq + 1;
            String id = msgID == null || byId.containsKey(msgID) ? newMessageID(sender) : msgID;
            m = new Msg(id, sender, receiver, groupID, seq, now(), text, data);
            list.add(m);
            byId.put(m.id, m);
            Conv own = conv(sender, m.conversationID(sender));
            own.readSeq = seq;
        }
        for (Observer o : observers) o.onNewMessage(m);
        return m;
    }

    public String newMessageID(String sender) { return sender + "-" + ids.incrementAndGet(); }
    public synchronized Msg message(String msgID) { return byId.get(msgID); }

    public synchronized Msg messageBySeq(String groupID, long seq) {
        for (Msg m : messages.getOrDefault(key(null, null, groupID), Collections.emptyList())) {
            if (m.seq == seq) return m;
        }
        return null;
    }

    /** Messages of a C2C chat ({@code peer}) or a group, oldest first. */
    public synchronized List<Msg> history(String user, String peer, String groupID) {
        List<Msg> out = new ArrayList<>(messages.getOrDefault(key(user, peer, groupID), Collections.emptyList()));
        long cleared = user == null ? 0 : conv(user, groupID != null ? "group_" + groupID : "c2c_" + peer).clearedSeq;
        out.removeIf(m -> m.seq <= cleared);
        return out;
    }

    /** Clears a conversation's messages for {@code user} only (the others keep them). */
    public void clearHistory(String user, String conversationID) {
        synchronized (this) {
            List<Msg> list = messages.getOrDefault(conversationID.startsWith("group_") ? key(null, null, conversationID.substring(6))
                    : key(user, conversationID.substring(4), null), Collections.emptyList());
            Conv c = conv(user, conversationID);
            c.clearedSeq = list.isEmpty() ? 0 : list.get(list.size() - 1).seq;
            c.readSeq = Math.max(c.readSeq, c.clearedSeq);
        }
        changed(user, conversationID);
    }

    /** Replaces a message's custom data: 8006 when the message changed since {@code version}. */
    public Msg modify(String user, String msgID, int version, byte[] data) {
        Msg m;
        synchronized (this) {
            m = byId.get(msgID);
            if (m == null) throw new ImError(6008, "message not found");
            if (!m.sender.equals(user) && (m.groupID == null || !isMember(user, m.groupID)))
                throw new ImError(10007, "no permission");
            if (m.version != version) throw new ImError(8006, "message was modified by someone else");
            m.data = data;
            m.version++;
        }
        for (Observer o : observers) o.onMessageModified(m);
        return m;
    }

    private boolean isMember(String user, String groupID) {
        Group g = groups.get(groupID);
        return g != null && g.members.containsKey(user);
    }

    private Msg extensible(String user, String msgID) {
        Msg m = byId.get(msgID);
        if (m == null) throw new ImError(6008, "message not found");
        if (m.groupID != null ? !isMember(user, m.groupID) : !(user.equals(m.sender) || user.equals(m.receiver)))
            throw new ImError(10007, "no permission");
        return m;
    }

    /** Sets extensions (key to value) of a message on behalf of {@code user}; returns the stored set. */
    public Map<String, String> setExtensions(String user, String msgID, Map<String, String> values) {
        Msg m;
        Map<String, String> changed = new LinkedHashMap<>();
        synchronized (this) {
            m = extensible(user, msgID);
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (e.getKey() == null || e.getKey().isEmpty()) throw new ImError(6017, "empty extension key");
                if (!e.getValue().equals(m.extensions.put(e.getKey(), e.getValue()))) changed.put(e.getKey(), e.getValue());
            }
        }
        if (!changed.isEmpty()) for (Observer o : observers) o.onExtensionsChanged(m, user, changed, Collections.emptyList());
        return changed;
    }

    /** Deletes extensions of a message (all of them when {@code keys} is null or empty); returns the keys removed. */
    public List<String> deleteExtensions(String user, String msgID, List<String> keys) {
        Msg m;
        List<String> removed = new ArrayList<>();
        synchronized (this) {
            m = extensible(user, msgID);
            for (String k : keys == null || keys.isEmpty() ? new ArrayList<>(m.extensions.keySet()) : keys) {
                if (m.extensions.remove(k) != null) removed.add(k);
            }
        }
        if (!removed.isEmpty()) for (Observer o : observers) o.onExtensionsChanged(m, user, Collections.emptyMap(), removed);
        return removed;
    }

    public synchronized Map<String, String> extensions(String user, String msgID) {
        return new LinkedHashMap<>(extensible(user, msgID).extensions);
    }

    // ---- conversations of a user ----

    public synchronized Conv conv(String user, String conversationID) {
        return convs.computeIfAbsent(user, k -> new HashMap<>()).computeIfAbsent(conversationID, Conv::new);
    }

    /** The messages of one conversation ("c2c_x" / "group_x") as {@code user} sees it. */
    public synchronized List<Msg> conversationMessages(String user, String conversationID) {
        if (conversationID.startsWith("group_")) return history(user, null, conversationID.substring(6));
        if (conversationID.startsWith("c2c_")) return history(user, conversationID.substring(4), null);
        return new ArrayList<>();
    }

    /** The visible conversations of a user: C2C chats with messages and the groups the user is in. */
    public synchronized List<String> conversationIds(String user) {
        Set<String> out = new LinkedHashSet<>();
        for (List<Msg> list : messages.values()) {
            Msg m = list.get(list.size() - 1);
            if (m.groupID == null && (user.equals(m.sender) || user.equals(m.receiver))) out.add(m.conversationID(user));
        }
        for (Group g : groups.values()) if (g.members.containsKey(user)) out.add("group_" + g.id);
        Map<String, Conv> mine = convs.getOrDefault(user, Collections.emptyMap());
        out.removeIf(id -> {
            Conv c = mine.get(id);
            List<Msg> list = conversationMessages(user, id);
            long last = list.isEmpty() ? 0 : list.get(list.size() - 1).seq;
            return c != null && c.hiddenBelowSeq >= last;
        });
        return new ArrayList<>(out);
    }

    public synchronized int unread(String user, String conversationID) {
        long read = conv(user, conversationID).readSeq;
        int n = 0;
        for (Msg m : conversationMessages(user, conversationID)) if (m.seq > read && !user.equals(m.sender)) n++;
        return n;
    }

    /** Hides a conversation until a newer message arrives, and clears its unread count. */
    public void deleteConversation(String user, String conversationID) {
        synchronized (this) {
            List<Msg> list = conversationMessages(user, conversationID);
            Conv c = conv(user, conversationID);
            c.hiddenBelowSeq = list.isEmpty() ? 0 : list.get(list.size() - 1).seq;
            c.readSeq = Math.max(c.readSeq, c.hiddenBelowSeq);
        }
        changed(user, conversationID);
    }

    public void markRead(String user, String conversationID) {
        synchronized (this) {
            List<Msg> list = conversationMessages(user, conversationID);
            conv(user, conversationID).readSeq = list.isEmpty() ? 0 : list.get(list.size() - 1).seq;
        }
        changed(user, conversationID);
    }

    public void pin(String user, String conversationID, boolean pinned) {
        synchronized (this) {
            conv(user, conversationID).pinned = pinned;
        }
        changed(user, conversationID);
    }

    /** Sets or clears mark bits (unread, fold, hide, star …) of a conversation. */
    public void mark(String user, String conversationID, long markType, boolean enable) {
        synchronized (this) {
            Conv c = conv(user, conversationID);
            c.markType = enable ? c.markType | markType : c.markType & ~markType;
        }
        changed(user, conversationID);
    }

    private void changed(String user, String conversationID) {
        for (Observer o : observers) o.onConversationChanged(user, conversationID);
    }

    // ---- conversation groups of a user ----

    private static final int MAX_GROUP_NAME_BYTES = 32, MAX_GROUPS = 20;

    public synchronized List<String> conversationGroups(String user) {
        return new ArrayList<>(convGroups.getOrDefault(user, Collections.emptyList()));
    }

    private List<String> groupsOf(String user) { return convGroups.computeIfAbsent(user, k -> new ArrayList<>()); }

    private void checkName(String name) {
        if (name == null || name.isEmpty()) throw new ImError(51011, "conversation group name is empty");
        if (name.getBytes(java.nio.charset.StandardCharsets.UTF_8).length > MAX_GROUP_NAME_BYTES)
            throw new ImError(51011, "conversation group name is too long");
    }

    private void requireGroup(String user, String name) {
        if (!groupsOf(user).contains(name)) throw new ImError(51009, "conversation group not found");
    }

    /** Creates a conversation group holding the given conversations: 51011 bad name, 51010 exists, 51012 too many. */
    public void createConversationGroup(String user, String name, List<String> conversationIDs) {
        synchronized (this) {
            checkName(name);
            if (groupsOf(user).contains(name)) throw new ImError(51010, "conversation group exists");
            if (groupsOf(user).size() >= MAX_GROUPS) throw new ImError(51012, "too many conversation groups");
            groupsOf(user).add(name);
            for (String id : conversationIDs) conv(user, id).groups.add(name);
        }
        for (Observer o : observers) o.onConversationGroupChanged(user, "created", name, null, conversationIDs);
    }

    public void deleteConversationGroup(String user, String name) {
        synchronized (this) {
            requireGroup(user, name);
            groupsOf(user).remove(name);
            for (Conv c : convs.getOrDefault(user, Collections.emptyMap()).values()) c.groups.remove(name);
        }
        for (Observer o : observers) o.onConversationGroupChanged(user, "deleted", name, null, Collections.emptyList());
    }

    public void renameConversationGroup(String user, String oldName, String newName) {
        synchronized (this) {
            requireGroup(user, oldName);
            checkName(newName);
            if (groupsOf(user).contains(newName)) throw new ImError(51010, "conversation group exists");
            List<String> names = groupsOf(user);
            names.set(names.indexOf(oldName), newName);
            for (Conv c : convs.getOrDefault(user, Collections.emptyMap()).values()) {
                if (c.groups.remove(oldName)) c.groups.add(newName);
            }
        }
        for (Observer o : observers) o.onConversationGroupChanged(user, "renamed", oldName, newName, Collections.emptyList());
    }

    /** Adds ({@code add}) or removes conversations of a group; returns the ids actually changed. */
    public List<String> changeConversationsOfGroup(String user, String name, List<String> conversationIDs, boolean add) {
        List<String> done = new ArrayList<>();
        synchronized (this) {
            requireGroup(user, name);
            for (String id : conversationIDs) {
                Set<String> g = conv(user, id).groups;
                if (add ? g.add(name) : g.remove(name)) done.add(id);
            }
        }
        if (!done.isEmpty())
            for (Observer o : observers) o.onConversationGroupChanged(user, add ? "added" : "removed", name, null, done);
        return done;
    }

    public synchronized void setConversationGroupOrder(String user, String orderData) {
        convGroupOrder.put(user, orderData);
    }

    public synchronized String conversationGroupOrder(String user) { return convGroupOrder.getOrDefault(user, ""); }
}
