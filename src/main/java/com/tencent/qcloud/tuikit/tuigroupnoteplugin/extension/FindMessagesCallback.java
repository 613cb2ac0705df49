/*
 * Continues note creation once the note's message arrives. For a non-admin it raises
 * group_note_create_count in the plugin_sp store, then makes the message the model's original.
 * When entries are pending or settings have changed, it submits them through the presenter with
 * the same callback; otherwise it reports success at once.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;

/**
 * The new note's message was sent: a non-admin's create count grows, the message becomes the note's original, and the
 * creator's own entries and settings are submitted as its extensions.
 */
public class FindMessagesCallback extends IUIKitCallback<V2TIMMessage> {
    public final GroupNotePresenter presenter;
    public final IUIKitCallback callback;
    public final Boolean isAdmin;

    public FindMessagesCallback(GroupNotePresenter presenter, IUIKitCallback callback, Boolean isAdmin) {
        this.presenter = presenter;
        this.callback = callback;
        this.isAdmin = isAdmin;
    }

    @Override
    public void onSuccess(V2TIMMessage message) {
        if (!isAdmin) {
            SPUtils sp = SPUtils.getInstance("plugin_sp");
            // The count rises by one per note created, so a stored 2 becomes 3, and an absent
            // value counts as 0 and becomes 1.
            sp.put("group_note_create_count", sp.getInt("group_note_create_count", 0) + 1);
        }
        presenter.model.message = message;
        presenter.model.fillOriginalMessage(message);
        // With nothing to attach, no extension call is made and the caller hears success straight
        // away.
        if (presenter.pendingItems.isEmpty() && !presenter.isSettingsChanged()) {
            CallbackHelper.callbackOnSuccess(callback, null);
        } else {
            presenter.submitNote(callback);
        }
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        CallbackHelper.callbackOnError(callback, errCode, errMsg);
    }
}
