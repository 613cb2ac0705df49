/*
 * Runs after an earlier check in note creation. Errors pass straight to the wrapped callback, and
 * a false result ends with code -2 and an empty message. A true result starts the ability check,
 * whose answer goes to CreateCountCallback.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

public class CreateCheckCallback extends IUIKitCallback<Boolean> {
    public final GroupNotePresenter presenter;
    public final IUIKitCallback   callback;

    public CreateCheckCallback(GroupNotePresenter presenter, IUIKitCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        CallbackHelper.callbackOnError(callback, errCode, errMsg);
    }

    @Override
    public void onSuccess(Boolean data) {
        if (data.booleanValue()) {
            // This is the same ability flag that submitNote checks, and CreateCountCallback reads
            // its result as isAdmin.
            CallbackHelper.checkGroupNoteAbility(17179869184L, new CreateCountCallback(this));
        } else {
            CallbackHelper.callbackOnError(callback, -2, "");
        }
    }
}
