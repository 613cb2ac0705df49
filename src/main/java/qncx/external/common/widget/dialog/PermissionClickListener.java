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
        int i = this.action;
        PermissionDialog permissionDialog = this.dialog;
        switch (i) {
            case 0:
                PermissionDialog.onLocationClicked(permissionDialog, view);
                return;
            case 1:
                PermissionDialog.onPhoneStateClicked(permissionDialog, view);
                return;
            default:
                PermissionDialog.onDismissClicked(permissionDialog, view);
                return;
        }
    }
}
