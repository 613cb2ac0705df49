package qncx.external.common.utils

import com.blankj.utilcode.util.Utils

/** The app's package name. */
fun getPackageName(): String = Utils.getApp().packageName
