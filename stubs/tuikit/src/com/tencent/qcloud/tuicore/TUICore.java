// Stand-in for TUICore's hub com.tencent.qcloud.tuicore.TUICore: in-process registry of services, events, extensions and object factories, and the activity router to the app's chat screens.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIObjectFactory;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final String CHAT = "com.talrolia.social.activity.chart.";
    /** TUIKit page names and the app's activities that serve them. */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        for (String n : new String[] {"TUIC2CChatActivity", "TUIC2CChatMinimalistActivity"}) ROUTES.put(n, CHAT + "PrivateChatActivity");
        for (String n : new String[] {"TUIGroupChatActivity", "TUIGroupChatMinimalistActivity"}) ROUTES.put(n, CHAT + "GroupChatActivity");
        for (String n : new String[] {"GroupInfoActivity", "GroupInfoMinimalistActivity"}) ROUTES.put(n, CHAT + "ChatGroupInfoActivity");
    }

    private static final Map<String, ITUIService> services = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUINotification>> events = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUIExtension>> extensions = new ConcurrentHashMap<>();
    private static final Map<String, ITUIObjectFactory> factories = new ConcurrentHashMap<>();

    static {
        // TUIChat is part of this kit: its service answers under its own and its two UI flavours' names.
        for (String n : new String[] {"TUIChatService", "ChatClassicService", "ChatMinimalistService"}) {
            services.put(n, TUIChatService.getInstance());
        }
    }

    public static void registerService(String serviceName, ITUIService service) {
        if (serviceName != null && service != null) services.put(serviceName, service);
    }

    public static void unregisterService(String serviceName) { services.remove(serviceName); }

    public static ITUIService getService(String serviceName) {
        return serviceName == null ? null : services.get(serviceName);
    }

    /** The service's answer, or null when no such service is registered. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return callService(serviceName, method, param, null);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param, TUIServiceCallback callback) {
        ITUIService service = getService(serviceName);
        if (service == null) {
            Log.w(TAG, "callService: no service " + serviceName);
            return null;
        }
        return service.onCall(method, param, callback);
    }

    private static String eventKey(String key, String subKey) { return key + "\u0000" + subKey; }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) return;
        List<ITUINotification> list = events.computeIfAbsent(eventKey(key, subKey), k -> new CopyOnWriteArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(eventKey(key, subKey));
        if (list != null) list.remove(notification);
    }

    /** Calls every receiver registered for (key, subKey), in registration order, on the calling thread. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(eventKey(key, subKey));
        if (list == null) return;
        for (ITUINotification n : list) n.onNotifyEvent(key, subKey, param);
    }

    public static void registerExtension(String extensionID, ITUIExtension extension) {
        if (extensionID == null || extension == null) return;
        List<ITUIExtension> list = extensions.computeIfAbsent(extensionID, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(extension)) list.add(extension);
    }

    public static void unRegisterExtension(String extensionID, ITUIExtension extension) {
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list != null) list.remove(extension);
    }

    /** The entries all registered extensions offer for this id, highest weight first. */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> out = new ArrayList<>();
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list == null) return out;
        for (ITUIExtension e : list) {
            try {
                List<TUIExtensionInfo> infos = e.onGetExtension(extensionID, param);
                if (infos != null) for (TUIExtensionInfo i : infos) if (i != null) out.add(i);
            } catch (RuntimeException ex) {
                Log.e(TAG, "extension " + e + " failed for " + extensionID + ": " + ex);
            }
        }
        out.sort((a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
        return out;
    }

    public static void raiseExtension(String extensionID, View parentView, Map<String, Object> param) {
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list != null) for (ITUIExtension e : list) e.onRaiseExtension(extensionID, parentView, param);
    }

    public static void registerObjectFactory(String factoryName, ITUIObjectFactory factory) {
        if (factoryName != null && factory != null) factories.put(factoryName, factory);
    }

    public static Object createObject(String factoryName, String objectName, Map<String, Object> param) {
        ITUIObjectFactory f = factories.get(factoryName);
        return f == null ? null : f.onCreateObject(objectName, param);
    }

    /** Starts a TUIKit page (or any activity of the app by simple or full class name) from the application context. */
    public static void startActivity(String activityName, Bundle param) { startActivity(null, activityName, param); }

    /**
     * C2C chat pages open PrivateChatActivity, group chat pages GroupChatActivity, group info pages
     * ChatGroupInfoActivity; other names are looked up among the activities of the app's manifest.
     */
    public static void startActivity(Object starter, String activityName, Bundle param) {
        Context context = starter instanceof Context ? (Context) starter
                : starter instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) starter).getContext()
                : ServiceInitializer.getAppContext();
        if (context == null || activityName == null) {
            Log.e(TAG, "startActivity: no context or name for " + activityName);
            return;
        }
        String target = resolve(context, activityName);
        if (target == null) {
            Log.e(TAG, "startActivity: no activity for " + activityName);
            return;
        }
        Intent intent = new Intent().setClassName(context, target);
        if (param != null) intent.putExtras(param);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String resolve(Context context, String name) {
        String routed = ROUTES.get(name);
        if (routed != null) return routed;
        try {
            ActivityInfo[] all = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (all != null) {
                for (ActivityInfo a : all) {
                    if (a.name.equals(name) || a.name.endsWith("." + name)) return a.name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "startActivity: " + e);
        }
        return null;
    }
}
