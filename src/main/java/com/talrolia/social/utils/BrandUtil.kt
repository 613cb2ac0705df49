package com.talrolia.social.utils

import android.os.Build

/** Tells the phone's maker from Build.MANUFACTURER. */
object BrandUtil {
    @JvmStatic
    fun isBrandHuawei(): Boolean = Build.MANUFACTURER.equals("huawei", ignoreCase = true)
}
