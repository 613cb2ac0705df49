package com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces;

/** A note message being sent, matched by the service against the send events. */
public interface PendingNote {
}
