// Stand-in for TUICore's com.tencent.qcloud.tuicore.interfaces.ITUIExtension: a plugin offering UI extensions (entries) for an extension id.
package com.tencent.qcloud.tuicore.interfaces;

import android.view.View;

import java.util.List;
import java.util.Map;

public interface ITUIExtension {
    default List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) { return null; }
    default Map<String, Object> onGetExtensionInfo(String extensionID, Map<String, Object> param) { return null; }

    default void onRaiseExtension(String extensionID, View parentView, Map<String, Object> param) {
    }
}
