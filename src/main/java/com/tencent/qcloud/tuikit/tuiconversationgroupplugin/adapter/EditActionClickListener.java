/*
 * Forwards a tap on a row's edit action to the adapter's listener as onItemMoved with code 1001
 * and the position fixed at construction; without a listener the tap is ignored.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.view.View;

public class EditActionClickListener implements View.OnClickListener {
    public final GroupEditAdapter adapter;
    public final int position;

    public EditActionClickListener(GroupEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemMoved(1001, position);
        }
    }
}
