/*
 * Listener for the next button in the two multi-permission layouts. It carries the dialog, a
 * reference holding the permission list, and an action. The action picks between
 * PermissionDialog's checked and unchecked group requests.
 */
package qncx.external.common.widget.dialog;

import android.view.View;

import kotlin.jvm.internal.Ref;
/**
 * Requests the permission group held in {@code permissions}; action 0 uses the checked request, others the unchecked one.
 */
public final class PermissionConfirmListener implements View.OnClickListener {
    public final int action;
    public final PermissionDialog dialog;
    /**
     * The Ref is kept rather than the list itself, so the list is read from its element field only
     * when the click happens.
     */
    public final Ref.ObjectRef permissions;

    public PermissionConfirmListener(PermissionDialog permissionDialog, Ref.ObjectRef objectRef, int i) {
        this.action = i;
        this.dialog = permissionDialog;
        this.permissions = objectRef;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Ref.ObjectRef objectRef = this.permissions;
        PermissionDialog permissionDialog = this.dialog;
        // bindView uses 0 for type 3 (the PERMISSIONS list) and 1 for type 4 (the
        // PERMISSIONS_INSTALL list).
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
