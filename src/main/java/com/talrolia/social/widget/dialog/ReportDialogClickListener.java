/*
 * Holds the dialog and an index fixed at construction, and on each click calls the matching static
 * handler of ReportDialog.
 */
package com.talrolia.social.widget.dialog;

import android.view.View;

// Dispatches the report dialog's button clicks by button index.
public final class ReportDialogClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final ReportDialog dialog;

    public ReportDialogClickListener(ReportDialog reportDialog, int i) {
        this.buttonIndex = i;
        this.dialog = reportDialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 cancels and 1 and 2 go to the spam and abuse handlers. Any other index,
        // including 3, falls to onOtherClick.
        switch (buttonIndex) {
            case 0:
                ReportDialog.onCancelClick(dialog, view);
                return;
            case 1:
                ReportDialog.onSpamClick(dialog, view);
                return;
            case 2:
                ReportDialog.onAbuseClick(dialog, view);
                return;
            default:
                ReportDialog.onOtherClick(dialog, view);
                return;
        }
    }
}
