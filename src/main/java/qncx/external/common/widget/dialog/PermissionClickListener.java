/*
 * Gives PermissionDialog's plain buttons a single listener class. The int fixed at construction
 * picks which static entry point of the dialog runs on click.
 */
package qncx.external.common.widget.dialog;

import android.view.View;

/**
 * Routes a button click to the {@link PermissionDialog} handler chosen by {@code action}.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionDialog dialog;

    public PermissionClickListener(PermissionDialog permissionDialog, int i) {
        this.action = i;
        this.dialog = permissionDialog;
    }

    @Override
    public final void onClick(View view) {
        // bindView passes 0 for the location layout's next button, 1 for the phone-state layout's
        // next button and 2 for the cancel button. Any value other than 0 or 1 dismisses.
        switch (action) {
            case 0:
                PermissionDialog.onLocationClicked(dialog, view);
                return;
            case 1:
                PermissionDialog.onPhoneStateClicked(dialog, view);
                return;
            default:
                PermissionDialog.onDismissClicked(dialog, view);
                return;
        }
    }
}
