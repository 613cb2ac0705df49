/*
 * Forwards extension changes on received messages to each live poll vote listener of the service,
 * passing the message ID and the changed extensions through unchanged.
 */
package com.tencent.qcloud.tuikit.tuipollplugin;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollVoteListener;

import java.util.List;

public class PollAdvancedMsgListener extends V2TIMAdvancedMsgListener {
    public final TUIPollService service;

    public PollAdvancedMsgListener(TUIPollService service) {
        this.service = service;
    }

    @Override
    public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {
        // Reading through getAliveListeners also removes references whose listeners have been
        // collected.
        List<PollVoteListener> listeners = service.getAliveListeners();
        for (PollVoteListener l : listeners) {
            l.onVoteChanged(msgID, extensions);
        }
    }
}
