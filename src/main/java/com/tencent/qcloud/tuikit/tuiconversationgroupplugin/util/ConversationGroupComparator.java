package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;

import java.util.Comparator;

/** Groups in the order the user gave them (ascending weight). */
public class ConversationGroupComparator implements Comparator<ConversationGroupBean> {
    @Override
    public int compare(ConversationGroupBean a, ConversationGroupBean b) {
        return Integer.compare(a.getWeight(), b.getWeight());
    }
}
