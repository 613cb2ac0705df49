package com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces;

/** Hears the note's deadline, whether it may be submitted now, and its state. */
public interface DeadlineListener {
    default void onDeadlineChanged(long deadline) {
    }

    default void onEnabledChanged(boolean enabled) {
    }

    default void onStateChanged(boolean state) {
    }
}
