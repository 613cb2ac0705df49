// Stands in for the QQ open SDK's UIListenerManager: keeps the listener of each pending QQ request.
package com.tencent.connect.common;

import com.tencent.tauth.IUiListener;
import java.util.HashMap;
import java.util.Map;

public final class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();
    private final Map<String, IUiListener> listeners = new HashMap<>();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    /** Returns the listener this one replaces, or null. */
    public synchronized Object setListenerWithRequestcode(int requestCode, IUiListener listener) {
        return listeners.put(String.valueOf(requestCode), listener);
    }

    /** Returns the listener this one replaces, or null. */
    public synchronized Object setListnerWithAction(String action, IUiListener listener) {
        return listeners.put(action, listener);
    }
}
