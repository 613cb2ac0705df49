package qncx.external.common.widget.dialog;

import android.view.View;

import f9.p_2;

/**
 * Requests the permission group held in {@code permissions}; action 0 uses the checked request, others the unchecked one.
 */
public final class PermissionConfirmListener implements View.OnClickListener {
    public final int action;
    public final PermissionDialog dialog;
    public final p_2 permissions;

    public PermissionConfirmListener(PermissionDialog permissionDialog, p_2 objectRef, int i) {
        this.action = i;
        this.dialog = permissionDialog;
        this.permissions = objectRef;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        p_2 objectRef = this.permissions;
        PermissionDialog permissionDialog = this.dialog;
        switch (i) {
            case 0:
                PermissionDialog.onPermissionsClicked(permissionDialog, objectRef, view);
                return;
            default:
                PermissionDialog.onPermissionsUncheckedClicked(permissionDialog, objectRef, view);
                return;
        }
    }
}
