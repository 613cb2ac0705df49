// Stand-in for the IM SDK's com.tencent.imsdk.v2.V2TIMConversationManager: the logged-in user's conversations (list, pin, mark, read, delete) and conversation groups, with their listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.im.ImStore;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) { listeners.remove(listener); }

    void changed(String user, String conversationID) {
        V2TIMConversation c = V2TIMConversation.of(user, conversationID);
        List<V2TIMConversation> list = new ArrayList<>();
        list.add(c);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) l.onConversationChanged(list);
        });
    }

    void groupChanged(String user, String event, String name, String newName, List<String> ids) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (String id : ids) list.add(V2TIMConversation.of(user, id));
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) {
                switch (event) {
                    case "created": l.onConversationGroupCreated(name, list); break;
                    case "deleted": l.onConversationGroupDeleted(name); break;
                    case "renamed": l.onConversationGroupNameChanged(name, newName); break;
                    case "added": l.onConversationsAddedToGroup(name, list); break;
                    default: l.onConversationsDeletedFromGroup(name, list);
                }
            }
        });
    }

    /** Pinned first, then by last message time, newest first. */
    private static List<V2TIMConversation> all(String user) {
        List<V2TIMConversation> out = new ArrayList<>();
        for (String id : ImStore.get().conversationIds(user)) out.add(V2TIMConversation.of(user, id));
        out.sort(Comparator.comparing((V2TIMConversation c) -> !c.pinned).thenComparing(c -> -c.orderKey));
        return out;
    }

    private static V2TIMConversationResult page(List<V2TIMConversation> all, long nextSeq, int count) {
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size()), to = (int) Math.min((long) from + Math.max(count, 1), all.size());
        return new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to)));
    }

    /** A page of the conversation list; {@code nextSeq} 0 starts. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // Unlike the SDK, the list is built on the calling thread before this returns; only the
        // callback is posted to the main looper.
        V2TIMManager.run(callback, () -> page(all(V2TIMManager.self()), nextSeq, count));
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.run(callback, () -> {
            List<V2TIMConversation> list = all(V2TIMManager.self());
            if (filter != null) list.removeIf(c -> !filter.accepts(c));
            return page(list, nextSeq, count);
        });
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager.run(callback, () -> V2TIMConversation.of(V2TIMManager.self(), conversationID));
    }

    /** Hides the conversation until a newer message arrives. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> ImStore.get().deleteConversation(V2TIMManager.self(), conversationID));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> ImStore.get().pin(V2TIMManager.self(), conversationID, isPinned));
    }

    /** Marks everything up to now as read (the timestamp and sequence arguments are not used). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> ImStore.get().markRead(V2TIMManager.self(), conversationID));
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> {
            String user = V2TIMManager.self();
            synchronized (ImStore.get()) {
                ImStore.get().conv(user, conversationID).draft = draftText;
            }
        });
    }

    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                 V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.run(callback, () -> {
            String user = V2TIMManager.self();
            List<V2TIMConversationOperationResult> out = new ArrayList<>();
            for (String id : conversationIDList) {
                ImStore.get().mark(user, id, markType, enableMark);
                // Each id is reported with code 0; a store error fails the whole call rather than
                // one entry, unlike the SDK's per-conversation results.
                out.add(new V2TIMConversationOperationResult(id, 0, ""));
            }
            return out;
        });
    }

    public void getConversationGroupList(V2TIMValueCallback<List<String>> callback) {
        V2TIMManager.run(callback, () -> ImStore.get().conversationGroups(V2TIMManager.self()));
    }

    /** 51011 for an empty or over-long name (32 bytes), 51010 for a name in use, 51012 past 20 groups. */
    public void createConversationGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.run(callback, () -> {
            List<String> ids = conversationIDList == null ? new ArrayList<>() : conversationIDList;
            ImStore.get().createConversationGroup(V2TIMManager.self(), groupName, ids);
            return results(ids, ids);
        });
    }

    /** 51009 when the group does not exist. */
    public void deleteConversationGroup(String groupName, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> ImStore.get().deleteConversationGroup(V2TIMManager.self(), groupName));
    }

    public void renameConversationGroup(String oldName, String newName, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> ImStore.get().renameConversationGroup(V2TIMManager.self(), oldName, newName));
    }

    /** Per conversation: 0 when added, 51013 when it was already in the group. */
    public void addConversationsToGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.run(callback, () -> results(conversationIDList,
                ImStore.get().changeConversationsOfGroup(V2TIMManager.self(), groupName, conversationIDList, true)));
    }

    /** Per conversation: 0 when removed, 51013 when it was not in the group. */
    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList,
                                             V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.run(callback, () -> results(conversationIDList,
                ImStore.get().changeConversationsOfGroup(V2TIMManager.self(), groupName, conversationIDList, false)));
    }

    private static List<V2TIMConversationOperationResult> results(List<String> asked, List<String> done) {
        List<V2TIMConversationOperationResult> out = new ArrayList<>();
        for (String id : asked) {
            boolean ok = done.contains(id);
            out.add(new V2TIMConversationOperationResult(id, ok ? 0 : 51013, ok ? "" : "no change"));
        }
        return out;
    }
}
