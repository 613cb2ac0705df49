package com.talrolia.social.widget.dialog;

import android.view.View;

// Dispatches the tipping dialog's button clicks by button index.
public final class TippingDialogClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final TippingDialog dialog;

    public TippingDialogClickListener(TippingDialog tippingDialog, int i) {
        this.buttonIndex = i;
        this.dialog = tippingDialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 opens the task center. Any index other than 0 or 1 submits the tip.
        switch (buttonIndex) {
            case 0:
                TippingDialog.onCloseClick(dialog, view);
                return;
            case 1:
                TippingDialog.openTaskCenter(dialog, view);
                return;
            default:
                TippingDialog.submitTip(dialog, view);
                return;
        }
    }
}
