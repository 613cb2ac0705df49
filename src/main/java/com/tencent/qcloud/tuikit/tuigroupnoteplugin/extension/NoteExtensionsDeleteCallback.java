/*
 * Ends a submit after emptied entries were removed from the original message. On success it calls
 * NoteSequenceSetCallback.done without a notification, which clears the pending entries and
 * reports success; on error, the code and message go to the caller.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

/** Emptied entries were deleted from the original message: the pending entries are done. */
public class NoteExtensionsDeleteCallback extends IUIKitCallback<List<V2TIMMessageExtensionResult>> {
    public final GroupNotePresenter presenter;
    public final IUIKitCallback callback;

    public NoteExtensionsDeleteCallback(GroupNotePresenter presenter, IUIKitCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<V2TIMMessageExtensionResult> results) {
        // false here means that a deletion alone sends no participation message to the group.
        NoteSequenceSetCallback.done(presenter, callback, false);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        CallbackHelper.callbackOnError(callback, errCode, errMsg);
    }
}
