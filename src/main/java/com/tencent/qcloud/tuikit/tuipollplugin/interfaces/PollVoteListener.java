package com.tencent.qcloud.tuikit.tuipollplugin.interfaces;

import com.tencent.imsdk.v2.V2TIMMessageExtension;

import java.util.List;

/** Hears changed extensions (votes, "closed") of a poll's original message. */
public interface PollVoteListener {
    void onVoteChanged(String msgID, List<V2TIMMessageExtension> extensions);
}
