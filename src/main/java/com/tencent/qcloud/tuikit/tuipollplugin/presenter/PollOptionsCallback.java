/*
 * Wraps a caller's callback for a poll-options request. On success the presenter first notifies
 * its vote listeners and then the caller gets the PollBean; on failure the presenter is skipped.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.presenter;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;

/** Votes were counted: the presenter tells its listeners, then the caller hears the poll. */
public class PollOptionsCallback extends IUIKitCallback<PollBean> {
    public final PollCreatorPresenter presenter;
    public final IUIKitCallback callback;

    public PollOptionsCallback(PollCreatorPresenter presenter, IUIKitCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PollBean data) {
        presenter.notifyVotesChanged();
        callback.onSuccess(data);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        // The error keeps the module name it arrived with, unlike the stop-vote relay, which sets
        // "TUIPoll" itself.
        callback.onError(module, errCode, errMsg);
    }
}
