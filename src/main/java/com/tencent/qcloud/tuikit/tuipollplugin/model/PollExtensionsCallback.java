/*
 * Receives the original message's extensions and merges them into the poll's extensions map. It
 * then recounts the votes for the logged-in user, refreshes the shown options, and hands the poll
 * bean to the caller. Errors pass through unchanged, under the module "TUIPoll".
 */
package com.tencent.qcloud.tuikit.tuipollplugin.model;

import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollOptionsCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollViewUpdater;

import java.util.List;

/** The original message's extensions: counted into the poll, then the options are shown again. */
public class PollExtensionsCallback implements V2TIMValueCallback<List<V2TIMMessageExtension>> {
    public final PollData data;
    public final PollViewUpdater viewUpdater;
    public final PollOptionsCallback callback;

    public PollExtensionsCallback(PollData data, PollViewUpdater viewUpdater, PollOptionsCallback callback) {
        this.data = data;
        this.viewUpdater = viewUpdater;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<V2TIMMessageExtension> extensions) {
        // A merge rather than a replacement: new keys are added and existing keys are overwritten,
        // but keys set earlier and absent from this result stay in the map.
        for (V2TIMMessageExtension e : extensions) data.pollBean.extensions.put(e.getExtensionKey(), e.getExtensionValue());
        data.pollBean.countVotes(TUILogin.getUserId());
        // The views are refreshed with the options shown now, before the caller's onSuccess runs.
        viewUpdater.updateOptions(viewUpdater.presenter.getShownOptions());
        callback.onSuccess(data.pollBean);
    }

    @Override
    public void onError(int code, String desc) {
        callback.onError("TUIPoll", code, desc);
    }
}
