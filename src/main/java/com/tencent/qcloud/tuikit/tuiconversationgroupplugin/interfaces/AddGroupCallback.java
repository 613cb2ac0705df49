package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

/** The page that a group's content list reports to (AddConversationGroupActivity.AddGroupListener). */
public interface AddGroupCallback {
}
