package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

/** The conversation rows of one conversation group (the group presenter picks the rows). */
public class GroupConversationListAdapter extends ConversationListAdapter {
}
