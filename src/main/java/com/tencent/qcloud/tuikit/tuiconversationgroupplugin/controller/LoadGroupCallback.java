/*
 * Stores loaded conversations on AddConversationGroupActivity and then sends message 1010 to the
 * activity's handler so the handler can act on the new list.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.AddConversationGroupActivity;

import java.util.List;

public class LoadGroupCallback extends IUIKitCallback {

    public final AddConversationGroupActivity activity;

    public LoadGroupCallback(AddConversationGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // When the activity has a presenter, the presenter's full loaded list is used instead of
        // the batch in data; data is used only when there is no presenter. Either way the list is
        // assigned before the message is sent, so the handler sees it.
        List<ConversationInfo> conversationList = (List<ConversationInfo>) data;
        if (activity.presenter != null) {
            activity.conversationInfoList = activity.presenter.getLoadedConversationInfoList();
            activity.handler.sendEmptyMessage(1010);
        } else {
            activity.conversationInfoList = conversationList;
            activity.handler.sendEmptyMessage(1010);
        }
    }

}
