/*
 * Finishes a submit after entries were set on the original message. On success it starts deleting
 * the extensions marked for removal, announces the changed sub-keys, then completes through
 * NoteSequenceSetCallback.done, which clears pending entries, notifies the group when asked, and
 * reports success. An error from the set call goes straight to the caller, and the pending entries
 * are kept.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

/** Entries were set on the original message: emptied entries are deleted, the change is announced, the pending entries are done. */
public class NoteExtensionsSetCallback extends IUIKitCallback<List<V2TIMMessageExtensionResult>> {
    public final GroupNotePresenter presenter;
    public final List<V2TIMMessageExtension> deletedExtensions;
    public final V2TIMMessage message;
    public final IUIKitCallback callback;
    public final boolean notify;

    public NoteExtensionsSetCallback(GroupNotePresenter presenter, List deletedExtensions, V2TIMMessage message, IUIKitCallback callback, boolean notify) {
        this.presenter = presenter;
        this.deletedExtensions = deletedExtensions;
        this.message = message;
        this.callback = callback;
        this.notify = notify;
    }

    @Override
    public void onSuccess(List<V2TIMMessageExtensionResult> results) {
        if (deletedExtensions != null && !deletedExtensions.isEmpty()) {
            // The delete runs with a null callback, so its outcome neither delays nor changes the
            // success reported below.
            presenter.model.deleteMessageExtensions(message, deletedExtensions, null);
        }
        GroupNotePresenter.notifySubKeyChanged(presenter, results);
        NoteSequenceSetCallback.done(presenter, callback, notify);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        CallbackHelper.callbackOnError(callback, errCode, errMsg);
    }
}
