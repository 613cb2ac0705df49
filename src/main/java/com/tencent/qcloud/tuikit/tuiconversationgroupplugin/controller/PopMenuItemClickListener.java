/*
 * Runs the menu action at the clicked row of the long-press popup, passing it the conversation
 * captured when the menu opened. It then closes the popup and clears the row's clicked state.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class PopMenuItemClickListener implements AdapterView.OnItemClickListener {

    public final ConversationGroupFragment fragment;
    public final ConversationInfo info;

    public PopMenuItemClickListener(ConversationGroupFragment fragment, ConversationInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the fragment's shared action list, which the adapter shows in the
        // same order, so that list must be unchanged since the menu opened.
        PopMenuAction action = fragment.popMenuActions.get(position);
        if (action.getActionClickListener() != null) {
            action.getActionClickListener().onActionClick(position, info);
        }
        fragment.popupWindow.dismiss();
        fragment.clearClickState();
    }
}
