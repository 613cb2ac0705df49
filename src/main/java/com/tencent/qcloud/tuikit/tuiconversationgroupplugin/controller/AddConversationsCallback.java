/*
 * Receives the result of adding conversations to a conversation group on behalf of
 * AddConversationGroupActivity. On success it passes the holder's activity and group name to the
 * activity's static success handler. On failure it only logs the code and message and shows
 * nothing to the user.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.AddConversationGroupActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

public class AddConversationsCallback extends IUIKitCallback {

    public final AddConversationGroupActivity.Holder holder;

    public AddConversationsCallback(AddConversationGroupActivity.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        // Both values come from the one holder captured at construction, so the success step
        // targets the activity and group name fixed when the request was made.
        AddConversationGroupActivity.Holder holder = this.holder;
        AddConversationGroupActivity.onAddSuccess(holder.activity, holder.groupName);
    }

    @Override
    public void onError(String module, int code, String desc) {
        String error = "addConversationsToGroup failed code:" + code + ", msg:" + desc;
        IMLog.e(LogTagUtil.getTag(AddConversationGroupActivity.TAG), error);
    }
}
