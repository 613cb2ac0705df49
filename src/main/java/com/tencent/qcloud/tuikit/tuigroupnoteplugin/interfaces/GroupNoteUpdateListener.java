package com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces;

/** The note's entries changed. */
public interface GroupNoteUpdateListener {
    void onGroupNoteChanged();
}
