// Stands in for XXPermissions' OnPermissionCallback (not served here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; allGranted when none of those asked was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions refused; doNotAskAgain when Android will not ask for one of them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
