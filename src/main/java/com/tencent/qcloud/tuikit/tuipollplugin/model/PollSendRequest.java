package com.tencent.qcloud.tuikit.tuipollplugin.model;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.interfaces.PollSendTask;

/** A poll message being sent and who hears the outcome. */
public class PollSendRequest implements PollSendTask {
    public final PollData data;
    public final IUIKitCallback callback;

    public PollSendRequest(PollData data, IUIKitCallback callback) {
        this.data = data;
        this.callback = callback;
    }
}
