/*
 * Tells AddConversationGroupActivity the new name after a conversation group rename succeeds. A
 * failure is only logged with its code and message, so the activity gets no call.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.AddConversationGroupActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

public class RenameGroupCallback extends IUIKitCallback {

    public final AddConversationGroupActivity activity;
    public final String groupName;

    public RenameGroupCallback(AddConversationGroupActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess(Object data) {
        // Uses the name captured at construction; the data argument is ignored.
        activity.onRenameSuccess(groupName);
    }

    @Override
    public void onError(String module, int code, String desc) {
        String error = "renameConversationGroup failed code:" + code + ", msg:" + desc;
        IMLog.e(LogTagUtil.getTag(AddConversationGroupActivity.TAG), error);
    }
}
