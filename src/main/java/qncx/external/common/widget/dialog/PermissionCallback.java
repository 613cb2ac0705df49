package qncx.external.common.widget.dialog;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Forwards a permission result to the {@link PermissionDialog} handler chosen by {@code action}.
 */
public final class PermissionCallback implements OnPermissionCallback {
    public final int action;
    public final PermissionDialog dialog;
    private boolean heard;

    public PermissionCallback(PermissionDialog permissionDialog, int i) {
        this.action = i;
        this.dialog = permissionDialog;
    }

    @Override
    public final void onDenied(List list, boolean doNotAskAgain) {
        // A refusal with nothing granted reaches the same handler as a grant, with allGranted false, so the
        // caller hears it (a partial grant was already reported that way by onGranted).
        if (!heard) onGranted(list, false);
    }

    @Override
    public final void onGranted(List list, boolean allGranted) {
        heard = true;
        int i = this.action;
        PermissionDialog permissionDialog = this.dialog;
        switch (i) {
            case 0:
                PermissionDialog.onUncheckedPermissionsGranted(permissionDialog, list, allGranted);
                return;
            case 1:
                PermissionDialog.onPhoneStateGranted(permissionDialog, list, allGranted);
                return;
            case 2:
                PermissionDialog.onGrantedNotifyResult(permissionDialog, list, allGranted);
                return;
            default:
                PermissionDialog.onLocationGranted(permissionDialog, list, allGranted);
                return;
        }
    }
}
