/*
 * Maps an int fixed at construction to one of PrivacyDialog's static click entry points. One class
 * can then serve several of that dialog's buttons.
 */
package qncx.external.common.widget.dialog;

import android.view.View;

/**
 * Routes a button click to the {@link PrivacyDialog} handler chosen by {@code action}.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final int action;
    public final PrivacyDialog privacyDialog;

    public PrivacyClickListener(PrivacyDialog privacyDialog, int i) {
        this.action = i;
        this.privacyDialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PrivacyDialog privacyDialog = this.privacyDialog;
        // 0 goes to PrivacyDialog.onRefuseClick, 1 to PrivacyModel.onAgreeClick, and every other
        // value to PrivacyModel.onAgreeNoClick.
        switch (i) {
            case 0:
                PrivacyDialog.onRefuseClick(privacyDialog, view);
                return;
            case 1:
                PrivacyDialog.PrivacyModel.onAgreeClick(privacyDialog, view);
                return;
            default:
                PrivacyDialog.PrivacyModel.onAgreeNoClick(privacyDialog, view);
                return;
        }
    }
}
