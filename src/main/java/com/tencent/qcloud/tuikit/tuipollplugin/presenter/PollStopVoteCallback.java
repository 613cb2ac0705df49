/*
 * Completes a stop-vote request. On success the presenter is told of one extension change,
 * "closed" set to "1", and then the caller gets onSuccess(null); on failure the SDK's code and
 * text reach the caller under the module name "TUIPoll".
 */
package com.tencent.qcloud.tuikit.tuipollplugin.presenter;

import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

import java.util.Collections;

/** "closed" was set on the original message: the poll ends here and in the other copies. */
public class PollStopVoteCallback implements V2TIMValueCallback<Object> {
    public final PollCreatorPresenter presenter;
    public final IUIKitCallback callback;

    public PollStopVoteCallback(PollCreatorPresenter presenter, IUIKitCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // The SDK's result object is not read; the closed state is announced by building this
        // key/value pair locally.
        V2TIMMessageExtension closed = new V2TIMMessageExtension();
        closed.setExtensionKey("closed");
        closed.setExtensionValue("1");
        presenter.notifyVoteChanged(Collections.singletonList(closed));
        callback.onSuccess(null);
    }

    @Override
    public void onError(int code, String desc) {
        callback.onError("TUIPoll", code, desc);
    }
}
