package com.tencent.qcloud.tuikit.tuipollplugin.interfaces;

import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;

import java.util.List;

/** Changes of a poll's option list, heard by the creator's list and the message's option list. */
public interface PollCreatorListener {
    default void setOptions(List<PollBean.PollOptionItem> options) {
    }

    default void onOptionSelected(int index) {
    }

    default void onOptionDeselected(int index) {
    }

    default void onOptionInserted(int index) {
    }

    default void onOptionsReplaced(List<PollBean.PollOptionItem> options) {
    }

    default void onOptionRemoved(int index) {
    }
}
