/*
 * Sends a click to one of two static CreateGroupActivity handlers. The type fixed at construction
 * picks the handler, and the activity and the clicked view are passed along.
 */
package com.talrolia.social.activity.chart;

import android.view.View;

public final class CreateGroupClickListener implements View.OnClickListener {
    public final CreateGroupActivity activity;
    public final int type;

    public CreateGroupClickListener(final CreateGroupActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        switch (type) {
            // Type 0 selects the cover handler. Every other value, not just 1, falls through to
            // the submit handler.
            case 0 -> CreateGroupActivity.onSelectCoverClick(activity, it);
            default -> CreateGroupActivity.onSubmitClick(activity, it);
        }
    }
}
