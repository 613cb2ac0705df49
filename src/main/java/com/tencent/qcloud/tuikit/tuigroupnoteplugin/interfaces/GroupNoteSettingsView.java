package com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces;

import com.tencent.imsdk.v2.V2TIMMessageExtension;

import java.util.List;

/** Hears changed extensions (entries, "config") of a note's original message. */
public interface GroupNoteSettingsView {
    void updateExtensions(String msgID, List<V2TIMMessageExtension> extensions, boolean changed);
}
