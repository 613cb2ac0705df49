/*
 * Filters vote-change events down to the one poll its presenter shows: an event reaches the
 * presenter only when its message ID equals the poll's original message ID, and all others are
 * dropped.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollVoteListener;

import java.util.List;

/** Extension changes of this presenter's original poll message reach the presenter. */
public class PollEventListener implements PollVoteListener {
    public final PollCreatorPresenter presenter;

    public PollEventListener(PollCreatorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVoteChanged(String msgID, List<V2TIMMessageExtension> extensions) {
        // TextUtils.equals also counts two nulls as equal.
        if (TextUtils.equals(msgID, presenter.model.pollBean.getOriginalMessageID())) presenter.onExtensionsChanged(extensions);
    }
}
