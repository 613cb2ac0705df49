package qncx.external.common.constants

import com.blankj.utilcode.util.AppUtils

/**
 * Content-provider authorities of the app.
 */
object Authorities {
    /** The provider StatusClient asks for the current profile (none is declared here, so it answers null). */
    val STATUS_PROVIDER = AppUtils.getAppPackageName() + ".status"
}
