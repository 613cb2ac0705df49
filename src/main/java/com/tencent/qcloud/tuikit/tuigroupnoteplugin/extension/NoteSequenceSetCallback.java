package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

import java.util.List;

/** Entries were set by group and sequence: the change is announced and the pending entries are done. */
public class NoteSequenceSetCallback extends IUIKitCallback<List<V2TIMMessageExtensionResult>> {
    public final GroupNotePresenter presenter;
    public final IUIKitCallback callback;
    public final boolean notify;

    public NoteSequenceSetCallback(GroupNotePresenter presenter, IUIKitCallback callback, boolean notify) {
        this.presenter = presenter;
        this.callback = callback;
        this.notify = notify;
    }

    @Override
    public void onSuccess(List<V2TIMMessageExtensionResult> results) {
        GroupNotePresenter.notifySubKeyChanged(presenter, results);
        done(presenter, callback, notify);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        CallbackHelper.callbackOnError(callback, errCode, errMsg);
    }

    /** Clears the pending entries, tells the group someone took part (when asked) and the caller it worked. */
    static void done(GroupNotePresenter presenter, IUIKitCallback callback, boolean notify) {
        presenter.pendingItems.clear();
        if (notify) presenter.model.sendGroupNoteMessage(true, 0, new SendNoteNotifyCallback(presenter));
        CallbackHelper.callbackOnSuccess(callback, null);
    }
}
