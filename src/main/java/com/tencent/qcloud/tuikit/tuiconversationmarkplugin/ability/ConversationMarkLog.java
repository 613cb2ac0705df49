/*
 * Adds the plugin prefix to log tags; for example, "ABC" becomes "TUIConversationMark-ABC".
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.ability;

import com.tencent.imsdk.common.IMLog;

public class ConversationMarkLog extends IMLog {
    public static String markTag(String tag) {
        return "TUIConversationMark-" + tag;
    }
}
