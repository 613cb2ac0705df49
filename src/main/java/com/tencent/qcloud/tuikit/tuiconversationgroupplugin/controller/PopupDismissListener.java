/*
 * When the menu closes, clears the fragment's selected conversation id and then its click state,
 * so no row stays highlighted.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import android.widget.PopupWindow;

/** A closed pop menu leaves no row selected. */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ConversationGroupFragment fragment;

    public PopupDismissListener(ConversationGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.selectedConversationId = null;
        fragment.clearClickState();
    }
}
