/*
 * Builds the plugin's log tags by adding a fixed prefix; all three methods return the same string,
 * e.g. "X" gives "TUIConversationGroup-X".
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util;

/** The plugin's log tags. */
public final class LogTagUtil {
    public static String getTag(String name) {
        return "TUIConversationGroup-" + name;
    }

    public static String getLogTag(String name) {
        return getTag(name);
    }

    public static String buildTag(String name) {
        return getTag(name);
    }
}
