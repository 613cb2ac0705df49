// Stand-in for TUICore's com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener: click of an extension entry.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
