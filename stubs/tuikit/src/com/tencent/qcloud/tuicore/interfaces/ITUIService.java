// Stand-in for TUICore's com.tencent.qcloud.tuicore.interfaces.ITUIService: a named service answering method calls through TUICore.callService.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {
    default Object onCall(String method, Map<String, Object> param) { return null; }

    default Object onCall(String method, Map<String, Object> param, TUIServiceCallback callback) {
        return onCall(method, param);
    }
}
