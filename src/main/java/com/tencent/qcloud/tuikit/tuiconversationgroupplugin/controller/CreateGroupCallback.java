/*
 * Reports the result of creating a conversation group to AddConversationGroupActivity. On success
 * it passes the activity and the requested name to the activity's static success handler. On
 * failure it logs the error and shows a long toast whose text depends on the error code.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.AddConversationGroupActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

public class CreateGroupCallback extends IUIKitCallback {

    public final AddConversationGroupActivity activity;
    public final String groupName;

    public CreateGroupCallback(AddConversationGroupActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess(Object data) {
        AddConversationGroupActivity.onAddSuccess(activity, groupName);
    }

    @Override
    public void onError(String module, int code, String message) {
        IMLog.e(LogTagUtil.getTag(AddConversationGroupActivity.TAG), "addSuccess createConversationGroup failed");
        // Code 51011 gets the name-length message, and any other code gets the generic failure
        // message. Both branches return without a toast when the activity's base context is null.
        if (code == 51011) {
            if (activity.getBaseContext() == null) {
                return;
            }
            ToastUtil.toastLongMessage(activity.getBaseContext().getString(R.string.conversation_group_create_failed_name_lenght));
        } else {
            if (activity.getBaseContext() == null) {
                return;
            }
            ToastUtil.toastLongMessage(activity.getBaseContext().getString(R.string.conversation_group_create_failed));
        }
    }
}
