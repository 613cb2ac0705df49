/*
 * Sends every click to the static ParadiseEditActivity.onPlayClick, and keeps no activity or
 * action code.
 */
package com.talrolia.social.activity.paradise;

import android.view.View;

public final class ParadiseEditDeleteClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParadiseEditActivity.onPlayClick(view);
    }
}
