/*
 * When the looked-up message arrives and is not null, asks the model to change the stored
 * show-line count for position, passing false. Errors and a null message are ignored.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public class MessageItemCallback extends IUIKitCallback<V2TIMMessage> {

    public final GroupNotePresenter presenter;
    public final int position;

    public MessageItemCallback(GroupNotePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {}

    @Override
    public void onSuccess(V2TIMMessage msg) {
        if (msg != null) {
            presenter.model.modifyOriginalShowLineNum(msg, position, false);
        }
    }
}
