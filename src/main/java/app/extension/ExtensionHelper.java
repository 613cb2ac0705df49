/*
 * Static helpers for extension calls that ignore their arguments. notifyExtension does nothing,
 * and both getters return a new, empty, mutable collection on every call.
 */
package app.extension;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ExtensionHelper {

    public static void notifyExtension(ITUIExtension extension, String tag, View view, Map data) {}

    public static List getExtensionList(ITUIExtension extension, String tag, Map data) {
        return new ArrayList<>();
    }

    public static Map getExtensionMap(ITUIExtension extension, String tag, Map data) {
        return new HashMap<>();
    }
}
