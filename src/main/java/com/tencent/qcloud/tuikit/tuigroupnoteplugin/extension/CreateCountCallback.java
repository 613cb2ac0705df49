/*
 * Decides, from the ability result and a locally stored creation count, whether the note message
 * may be sent. If so, it sends it and hands off to FindMessagesCallback with the presenter, the
 * caller's callback and the ability flag.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

public class CreateCountCallback extends IUIKitCallback<Boolean> {
    public final CreateCheckCallback checkCallback;

    public CreateCountCallback(CreateCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        CallbackHelper.callbackOnError(checkCallback.callback, errCode, errMsg);
    }

    @Override
    public void onSuccess(Boolean data) {
        Boolean isAdmin         = data.booleanValue();
        // Users with the ability skip the preferences read, while others use
        // "group_note_create_count" from "plugin_sp", or 0 if it is unset.
        int     createCount = isAdmin ? 0 : SPUtils.getInstance("plugin_sp").getInt("group_note_create_count", 0);
        // Only a stored count of 0 lets a non-admin continue, and a count of 1 or more ends with
        // code -2.
        if (isAdmin || createCount < 1) {
            checkCallback.presenter.model.sendGroupNoteMessage(false, checkCallback.presenter.pendingItems.size(),
                                                       new FindMessagesCallback(checkCallback.presenter, checkCallback.callback, isAdmin));
        } else {
            CallbackHelper.callbackOnError(checkCallback.callback, -2, "");
        }
    }
}
