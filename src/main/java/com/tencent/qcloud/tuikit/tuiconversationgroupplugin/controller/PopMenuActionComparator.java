/*
 * Orders actions by descending weight by passing the arguments to Integer.compare in swapped
 * order. For example, 600 sorts before 500, and equal weights compare as 0.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;

import java.util.Comparator;

/** Heaviest action first. */
public class PopMenuActionComparator implements Comparator<PopMenuAction> {
    public final ConversationGroupFragment fragment;

    public PopMenuActionComparator(ConversationGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(PopMenuAction a, PopMenuAction b) {
        return Integer.compare(b.getWeight(), a.getWeight());
    }
}
