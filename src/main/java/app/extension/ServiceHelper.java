/*
 * Static service-call helpers that ignore their arguments and always return null. The callback
 * variant never invokes the callback it receives.
 */
package app.extension;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.Map;

public abstract class ServiceHelper {

    public static Object callService(ITUIService service, String method, Map args) {
        return null;
    }

    public static Object callServiceWithCallback(ITUIService service, String method, Map args, TUIServiceCallback callback) {
        return null;
    }
}
