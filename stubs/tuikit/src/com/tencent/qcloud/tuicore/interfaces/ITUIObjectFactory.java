// Stand-in for TUICore's com.tencent.qcloud.tuicore.interfaces.ITUIObjectFactory: creates objects (fragments, views) that a plugin offers by name.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIObjectFactory {
    Object onCreateObject(String objectName, Map<String, Object> param);
}
