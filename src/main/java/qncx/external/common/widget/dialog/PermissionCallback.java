package qncx.external.common.widget.dialog;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Forwards a permission result to the {@link PermissionDialog} handler chosen by {@code action}.
 */
public final class PermissionCallback implements OnPermissionCallback {
    public final int action;
    public final PermissionDialog dialog;

    public PermissionCallback(PermissionDialog permissionDialog, int i) {
        this.action = i;
        this.dialog = permissionDialog;
    }

    @Override
    public final void onDenied(List list, boolean doNotAskAgain) {
        int i = this.action;
        if (i == 0) {
            OnPermissionCallback.super.onDenied(list, doNotAskAgain);
        } else if (i != 1) {
            OnPermissionCallback.super.onDenied(list, doNotAskAgain);
        } else {
            OnPermissionCallback.super.onDenied(list, doNotAskAgain);
        }
    }

    @Override
    public final void onGranted(List list, boolean allGranted) {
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
