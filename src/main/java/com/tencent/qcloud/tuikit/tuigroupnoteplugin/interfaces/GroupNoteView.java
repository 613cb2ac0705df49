package com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;

import java.util.List;

/** A list of a note's entries; the lists also hear the deadline. */
public interface GroupNoteView extends DeadlineListener {
    void setNoteList(List<GroupNoteBean.GroupNoteItem> list);

    default void updateItemList(List<GroupNoteBean.GroupNoteItem> list) {
        setNoteList(list);
    }
}
