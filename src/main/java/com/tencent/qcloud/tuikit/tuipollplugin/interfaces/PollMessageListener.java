package com.tencent.qcloud.tuikit.tuipollplugin.interfaces;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;

import java.util.HashMap;
import java.util.Set;

/**
 * Changes of a poll shown in a message: the bubble listens under onOptionChanged/onResultsChanged, the option rows
 * under onOptionSelected/onOptionsUpdated; the presenter calls the latter, which reach the former.
 */
public interface PollMessageListener {
    default void onOptionChanged(int position, boolean isOptionEnable) {
    }

    default void onOptionSelected(int position, boolean isSelected) {
        onOptionChanged(position, isSelected);
    }

    default void onResultsChanged(HashMap<Integer, PollBean.PollOptionItem> optionHashMap) {
    }

    default void onOptionsUpdated(HashMap<Integer, PollBean.PollOptionItem> optionItemList) {
        onResultsChanged(optionItemList);
    }

    default void onPollStateChanged(boolean finished) {
    }

    default void onVoterSetChanged(Set<Integer> voteSet) {
    }

    default void onGroupInfoChanged(V2TIMGroupInfo groupInfo) {
    }
}
