/*
 * Ends the submitNote chain: it forwards errors unchanged and, on success, reports to the caller.
 * Then, for non-admin users, it raises the local "group_note_submit_count" that submitNote
 * requires to stay below 5.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

public class SubmitCountCallback extends IUIKitCallback<Void> {
    public final IUIKitCallback callback;
    public final Boolean isAdmin;

    public SubmitCountCallback(IUIKitCallback callback, Boolean isAdmin) {
        this.callback = callback;
        this.isAdmin = isAdmin;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        CallbackHelper.callbackOnError(callback, errCode, errMsg);
    }

    @Override
    public void onSuccess(Void v) {
        // The caller hears of success before the count is stored, and a failed submit never raises
        // the count.
        CallbackHelper.callbackOnSuccess(callback, null);
        if (!isAdmin) {
            int sc = SPUtils.getInstance("plugin_sp").getInt("group_note_submit_count", 0);
            sc++;
            SPUtils.getInstance("plugin_sp").put("group_note_submit_count", sc);
        }
    }
}
