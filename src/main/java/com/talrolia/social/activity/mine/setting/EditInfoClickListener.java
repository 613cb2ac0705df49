/*
 * Holds an EditInfoActivity and an action code, and on each click passes the clicked view to one
 * of two static handlers on that activity, chosen by the code.
 */
package com.talrolia.social.activity.mine.setting;

import android.view.View;

/** Forwards a click to the EditInfoActivity handler selected by {@code action}. */
public final class EditInfoClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and never changed, so one instance always routes to the same handler.
     */
    public final int action;
    public final EditInfoActivity activity;

    public EditInfoClickListener(EditInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        EditInfoActivity editInfoActivity = this.activity;
        // Only 0 opens the avatar handler; 1 or any other value falls to the date picker.
        switch (action) {
            case 0:
                EditInfoActivity.onAvatarClick(editInfoActivity, view);
                return;
            default:
                EditInfoActivity.onDatePickerClick(editInfoActivity, view);
                return;
        }
    }
}
