// Stand-in for the IM SDK's entry point com.tencent.imsdk.v2.V2TIMManager: init, login session, profiles, groups, server time and experimental APIs over the in-process stubs.im.ImStore.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.im.ImStore;

/**
 * The client of one process. State lives in {@link ImStore#get()}; callbacks and listeners run on the main looper,
 * after the change is made. Error codes: 6013 not initialised, 6014 not logged in, 6017 bad parameter, 70001 bad
 * UserSig, plus those of {@link ImStore}.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1, V2TIM_STATUS_LOGINING = 2, V2TIM_STATUS_LOGOUT = 3;
    public static final String GROUP_TYPE_WORK = "Work", GROUP_TYPE_PUBLIC = "Public", GROUP_TYPE_MEETING = "Meeting";
    /** Value of isCommercialAbilityEnabled: no commercial ability is bought, so it is always 0. */
    private static final int NO_COMMERCIAL_ABILITY = 0;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();

    private volatile int sdkAppID;
    private volatile boolean initialised;
    private final Pushes pushes = new Pushes();
    private volatile String loginUser;
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() { return INSTANCE; }
    public static V2TIMMessageManager getMessageManager() { return MESSAGES; }
    public static V2TIMConversationManager getConversationManager() { return CONVERSATIONS; }
    public static V2TIMGroupManager getGroupManager() { return GROUPS; }

    // ---- plumbing shared by the managers ----

    static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) r.run();
        else new Handler(main).post(r);
    }

    /** Runs {@code work} now and reports its value (or its ImError) to {@code cb} on the main looper. */
    static <T> void run(V2TIMValueCallback<T> cb, Callable<T> work) {
        try {
            T value = work.call();
            if (cb != null) post(() -> cb.onSuccess(value));
        } catch (ImStore.ImError e) {
            if (cb != null) post(() -> cb.onError(e.code, e.getMessage()));
        } catch (Exception e) {
            if (cb != null) post(() -> cb.onError(6017, String.valueOf(e.getMessage())));
        }
    }

    static void run(V2TIMCallback cb, Runnable work) {
        run(cb == null ? null : new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object o) { cb.onSuccess(); }

            @Override
            public void onError(int code, String desc) { cb.onError(code, desc); }
        }, () -> {
            work.run();
            return null;
        });
    }

    /** The logged-in user, or ImError 6014. */
    static String self() {
        String u = INSTANCE.loginUser;
        if (u == null) throw new ImStore.ImError(6014, "not logged in");
        return u;
    }

    static boolean sees(String user, ImStore.Msg m) {
        if (user == null) return false;
        if (m.groupID == null) return user.equals(m.sender) || user.equals(m.receiver);
        ImStore.Group g = ImStore.get().group(m.groupID);
        return g != null && g.members.containsKey(user);
    }

    // ---- init and session ----

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.sdkAppID = sdkAppID;
        ImStore.get().addObserver(pushes);
        initialised = true;
        return true;
    }

    public int getSDKAppID() { return sdkAppID; }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) { sdkListeners.remove(listener); }

    /** Logs in (switching user if another one is logged in); 6013 before initSDK, 70001 with a UserSig the backend did not issue to that user. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        run(callback, () -> {
            if (!initialised) throw new ImStore.ImError(6013, "sdk not initialized");
            if (!ImStore.get().signChecker.test(userID, userSig)) throw new ImStore.ImError(70001, "invalid UserSig");
            loginUser = ImStore.get().user(userID).id;
        });
    }

    public void logout(V2TIMCallback callback) { run(callback, () -> loginUser = null); }
    public String getLoginUser() { return loginUser; }
    public int getLoginStatus() { return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT; }

    /** Server time in seconds. */
    public long getServerTime() { return ImStore.now(); }

    // ---- profiles ----

    /** Updates the fields that {@code info} sets; the others keep their values. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        run(callback, () -> {
            if (info == null) throw new ImStore.ImError(6017, "no profile");
            ImStore.User u = ImStore.get().user(self());
            synchronized (ImStore.get()) {
                if (info.nickName != null) u.nickname = info.nickName;
                if (info.faceUrl != null) u.faceUrl = info.faceUrl;
                if (info.selfSignature != null) u.selfSignature = info.selfSignature;
                if (info.level != null) u.level = info.level;
                if (info.gender != null) u.gender = info.gender;
                if (info.role != null) u.role = info.role;
            }
            V2TIMUserFullInfo now = V2TIMUserFullInfo.of(u);
            post(() -> {
                for (V2TIMSDKListener l : sdkListeners) l.onSelfInfoUpdated(now);
            });
        });
    }

    /** Profiles of the users the service knows; unknown ids are left out. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        run(callback, () -> {
            self();
            if (userIDList == null || userIDList.isEmpty()) throw new ImStore.ImError(6017, "no user ids");
            List<V2TIMUserFullInfo> out = new ArrayList<>();
            for (String id : userIDList) {
                ImStore.User u = ImStore.get().findUser(id);
                if (u != null) out.add(V2TIMUserFullInfo.of(u));
            }
            return out;
        });
    }

    // ---- groups ----

    /** Creates a group owned by the logged-in user; the value is the group id (generated when groupID is empty). */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        run(callback, () -> ImStore.get().createGroup(groupID, groupType, groupName, self()).id);
    }

    /** Joins a group: 10010 when it does not exist, 10013 when already a member. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        run(callback, () -> ImStore.get().joinGroup(self(), groupID));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        run(callback, () -> ImStore.get().quitGroup(self(), groupID));
    }

    /** Dismisses a group: 10010 when it does not exist or the logged-in user does not own it. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        run(callback, () -> ImStore.get().dismissGroup(self(), groupID));
    }

    // ---- experimental APIs ----

    /**
     * isCommercialAbilityEnabled answers 0 (not enabled) for any ability; setConversationGroupOrderData and
     * getConversationGroupOrderData keep the user's order data; setMessageExtensionsBySequence and
     * getMessageExtensionsBySequence work on the extensions of a group message found by sequence.
     */
    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        run(callback, () -> {
            if ("isCommercialAbilityEnabled".equals(api)) return NO_COMMERCIAL_ABILITY;
            String user = self();
            ImStore s = ImStore.get();
            switch (String.valueOf(api)) {
                case "setConversationGroupOrderData":
                    s.setConversationGroupOrder(user, String.valueOf(param));
                    return null;
                case "getConversationGroupOrderData":
                    return s.conversationGroupOrder(user);
                case "setMessageExtensionsBySequence":
                case "getMessageExtensionsBySequence": {
                    JSONObject json = new JSONObject(String.valueOf(param));
                    ImStore.Msg m = s.messageBySeq(json.getString("groupID"), json.getLong("messageSequence"));
                    if (m == null) throw new ImStore.ImError(6008, "message not found");
                    if (api.startsWith("get")) return V2TIMMessageManager.extensionList(s.extensions(user, m.id));
                    Map<String, String> values = new LinkedHashMap<>();
                    JSONArray list = json.getJSONArray("messageExtensionList");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject e = list.getJSONObject(i);
                        values.put(e.getString("extensionKey"), e.optString("extensionValue"));
                    }
                    s.setExtensions(user, m.id, values);
                    return V2TIMMessageManager.results(values);
                }
                default:
                    throw new ImStore.ImError(6017, "unsupported experimental api: " + api);
            }
        });
    }

    /** Turns the store's pushes into listener calls for the logged-in user. */
    private final class Pushes implements ImStore.Observer {
        @Override
        public void onNewMessage(ImStore.Msg m) {
            String user = loginUser;
            if (!sees(user, m)) return;
            CONVERSATIONS.changed(user, m.conversationID(user));
            if (user.equals(m.sender)) return;
            V2TIMMessage msg = V2TIMMessage.of(m, user);
            post(() -> MESSAGES.dispatch(l -> l.onRecvNewMessage(msg)));
        }

        @Override
        public void onMessageModified(ImStore.Msg m) {
            String user = loginUser;
            if (!sees(user, m)) return;
            V2TIMMessage msg = V2TIMMessage.of(m, user);
            post(() -> MESSAGES.dispatch(l -> l.onRecvMessageModified(msg)));
        }

        @Override
        public void onExtensionsChanged(ImStore.Msg m, String operator, Map<String, String> changed, List<String> deleted) {
            String user = loginUser;
            if (!sees(user, m) || user.equals(operator)) return;
            List<V2TIMMessageExtension> list = V2TIMMessageManager.extensionList(changed);
            List<String> keys = new ArrayList<>(deleted);
            post(() -> MESSAGES.dispatch(l -> {
                if (!list.isEmpty()) l.onRecvMessageExtensionsChanged(m.id, list);
                if (!keys.isEmpty()) l.onRecvMessageExtensionsDeleted(m.id, keys);
            }));
        }

        @Override
        public void onConversationChanged(String user, String conversationID) {
            if (user.equals(loginUser)) CONVERSATIONS.changed(user, conversationID);
        }

        @Override
        public void onConversationGroupChanged(String user, String event, String name, String newName, List<String> ids) {
            if (user.equals(loginUser)) CONVERSATIONS.groupChanged(user, event, name, newName, ids);
        }

        @Override
        public void onKickedOffline(String user, boolean sigExpired) {
            if (!user.equals(loginUser)) return;
            loginUser = null;
            post(() -> {
                for (V2TIMSDKListener l : sdkListeners) {
                    if (sigExpired) l.onUserSigExpired();
                    else l.onKickedOffline();
                }
            });
        }
    }
}
