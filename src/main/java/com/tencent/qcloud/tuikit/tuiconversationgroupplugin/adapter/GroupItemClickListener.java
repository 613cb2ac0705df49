/*
 * Reports a tap to the adapter's listener as onItemSelected with the position captured when this
 * listener was built; without a listener the tap is ignored.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.view.View;

public class GroupItemClickListener implements View.OnClickListener {
    public final GroupEditAdapter adapter;
    public final int position;

    public GroupItemClickListener(GroupEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(position);
        }
    }
}
