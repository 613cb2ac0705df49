/*
 * Listens for this app's start-activity broadcasts and forwards their type and params strings to
 * registered Observers. The BroadcastReceiver is built once in the constructor. register and
 * unregister attach it to the Application context, guarded by the registered flag, while
 * addObserver and removeObserver edit the list the receiver walks on each broadcast.
 */
package qncx.external.common.base.remote;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.constants.Intents;

import com.blankj.utilcode.util.LogUtils;
public final class Broadcasts {

    public interface Observer {
        void onStartActivity(String type, String params);
    }

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private final Application context;
    /**
     * Walked in onReceive without copying, so observers must not be added or removed from inside
     * onStartActivity, which would throw ConcurrentModificationException.
     */
    private final List<Observer> receivers;
    private final BroadcastReceiver broadcastReceiver;

    private boolean registered;

    public Broadcasts(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        receivers = new ArrayList<>();

        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Drops any intent whose package is not this app's package, including intents sent
                // without a package.
                if (!Intrinsics.areEqual(intent != null ? intent.getPackage() : null, context != null ? context.getPackageName() : null)) {
                    return;
                }
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, Intents.INSTANCE.getACTION_START_ACTIVITY())) {
                    BaseBundle extras = intent.getExtras();
                    String str = null;
                    // Either extra may be missing, in which case null is passed to the observers.
                    String type = extras != null ? extras.getString("START_ACTIVITY_TYPE") : null;
                    BaseBundle extras1 = intent.getExtras();
                    if (extras1 != null) {
                        str = extras1.getString("START_ACTIVITY_PARAMS");
                    }
                    // Observers are called in the order they were added, on the thread that
                    // delivers the broadcast.
                    for (Observer obs : receivers) {
                        obs.onStartActivity(type, str);
                    }
                }
            }
        };
    }

    /**
     * Duplicates are allowed; an observer added twice is called twice per broadcast.
     */
    public final void addObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        receivers.add(observer);
    }

    public final void register() {
        // Repeat calls do nothing once registration has succeeded.
        if (registered) {
            return;
        }
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intents.INSTANCE.getACTION_START_ACTIVITY());
            // From Android 13 the receiver must state its export mode; not exported means only
            // this app and the system can reach it. Before that, a signature permission that only
            // this app holds keeps other apps out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(broadcastReceiver, filter, context.getPackageName() + ".permission.START_ACTIVITY", null);
            }
            // Set only after registerReceiver returns, so a failed attempt is logged and a later
            // call retries.
            registered = true;
        } catch (Exception exception) {
            LogUtils.w("Register global receiver: " + exception, exception);
        }
    }

    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        receivers.remove(observer);
    }

    public final void unregister() {
        if (registered) {
            try {
                context.unregisterReceiver(broadcastReceiver);
                // Left true if unregistering throws, so unregister can be attempted again.
                registered = false;
            } catch (Exception exception) {
                LogUtils.w("Unregister global receiver: " + exception, exception);
            }
        }
    }
}
