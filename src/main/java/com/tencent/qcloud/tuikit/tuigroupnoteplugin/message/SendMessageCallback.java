/*
 * Pairs a group note being sent with the callback that hears how the send ends; both fields are
 * set once at construction and stay fixed, so whoever matches the send later reads the same pair.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.message;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.PendingNote;

/** A note message being sent and who hears the outcome. */
public class SendMessageCallback implements PendingNote {
    public final GroupNoteManager note;
    public final IUIKitCallback callback;

    public SendMessageCallback(GroupNoteManager note, IUIKitCallback callback) {
        this.note = note;
        this.callback = callback;
    }
}
