package com.tencent.qcloud.tuikit.tuipollplugin.interfaces;

/** A poll message being sent, matched by the service against the send events. */
public interface PollSendTask {
}
