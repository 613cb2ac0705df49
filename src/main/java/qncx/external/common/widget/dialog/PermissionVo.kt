/*
 * Holds an icon drawable resource with optional, mutable title and details texts.
 */
package qncx.external.common.widget.dialog

import androidx.annotation.DrawableRes

data class PermissionVo(
    @DrawableRes val icon: Int,
    var title: String? = null,
    var details: String? = null
)
