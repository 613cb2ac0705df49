/*
 * Adapts the result of deleting a conversation group to the page's CommonCallback, dropping the
 * Void data on success; a null page callback turns both outcomes into no-ops.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.CommonCallback;

/** Relays the result of deleting a conversation group to the page's callback. */
public class DeleteGroupPresenterCallback extends IUIKitCallback<Void> {
    public final ConversationGroupPresenter presenter;
    public final CommonCallback callback;

    public DeleteGroupPresenterCallback(ConversationGroupPresenter presenter, CommonCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void data) {
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void onError(String module, int code, String desc) {
        // The module string stops here; the page hears only the error code and its description.
        if (callback != null) callback.onError(code, desc);
    }
}
