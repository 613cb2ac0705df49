/*
 * Routes clicks from the turntable dialog's buttons to its static handlers, using the index fixed
 * at construction.
 */
package com.talrolia.social.widget.dialog;

import android.view.View;

// Dispatches the turntable dialog's button clicks by button index.
public final class TurntableDialogClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final TurntableDialog dialog;

    public TurntableDialogClickListener(TurntableDialog turntableDialog, int i) {
        this.buttonIndex = i;
        this.dialog = turntableDialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes the dialog. Every other index, such as the 1 given to viewStar, requests
        // a spin.
        switch (buttonIndex) {
            case 0:
                TurntableDialog.onCloseClick(dialog, view);
                return;
            default:
                TurntableDialog.requestSpin(dialog, view);
                return;
        }
    }
}
