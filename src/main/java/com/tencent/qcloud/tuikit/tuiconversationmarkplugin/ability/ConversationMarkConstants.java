package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.ability;

/** Log tags of the conversation mark plugin. */
public final class ConversationMarkConstants {
    public static final String TAG_COMMERCIAL_ABILITY = "Ability";
}
