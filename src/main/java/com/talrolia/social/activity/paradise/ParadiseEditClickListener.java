/*
 * Holds a ParadiseEditActivity and an action code, and on each click forwards the clicked view to
 * one of four static activity handlers. Code 0 pushes, 1 goes to the music body handler, 2 adds a
 * type, and any other value opens the cover handler.
 */
package com.talrolia.social.activity.paradise;

import android.view.View;

/** Forwards a click to the ParadiseEditActivity handler selected by {@code action}. */
public final class ParadiseEditClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each view that needs a different handler gets its own instance.
     */
    public final int action;
    public final ParadiseEditActivity activity;

    public ParadiseEditClickListener(ParadiseEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ParadiseEditActivity paradiseEditActivity = this.activity;
        // The switch has no range check, so an out-of-range code such as 7 silently acts as the
        // cover click.
        switch (action) {
            case 0:
                ParadiseEditActivity.onPushClick(paradiseEditActivity, view);
                return;
            case 1:
                ParadiseEditActivity.onMusicBodyClick(paradiseEditActivity, view);
                return;
            case 2:
                ParadiseEditActivity.onAddTypeClick(paradiseEditActivity, view);
                return;
            default:
                ParadiseEditActivity.onCoverClick(paradiseEditActivity, view);
                return;
        }
    }
}
