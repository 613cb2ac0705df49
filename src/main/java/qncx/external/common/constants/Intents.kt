package qncx.external.common.constants

import android.Manifest

/**
 * Intent actions and permission groups shared by the app.
 */
object Intents {
    /** The in-app broadcast that asks the visible activity to open a page (extras START_ACTIVITY_TYPE/PARAMS). */
    val ACTION_START_ACTIVITY = "qncx.external.common.action.START_ACTIVITY"

    /** Storage and camera, for picking and taking pictures. */
    val PERMISSIONS = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    )

    /** Installing a downloaded APK. */
    val PERMISSIONS_INSTALL = listOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)
}
