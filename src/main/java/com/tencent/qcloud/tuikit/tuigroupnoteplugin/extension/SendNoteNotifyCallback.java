/*
 * Result callback for sending a note notification message. It only writes a log line, an error
 * entry with the message or a debug entry on success, and passes nothing on, so a failed send does
 * not reach the user.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

public class SendNoteNotifyCallback extends IUIKitCallback<V2TIMMessage> {

    public SendNoteNotifyCallback(GroupNotePresenter presenter) {}

    @Override
    public void onError(String module, int errCode, String errMsg) {
        IMLog.e(CallbackHelper.tag("GroupNotePresenter"), "sendGroupNoteNotifyMessage error:" + errMsg
            + ", msg:" + errMsg);
    }

    @Override
    public void onSuccess(V2TIMMessage data) {
        IMLog.d(CallbackHelper.tag("GroupNotePresenter"), "sendGroupNoteNotifyMessage success");
    }
};
