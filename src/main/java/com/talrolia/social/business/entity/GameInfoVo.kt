/*
 * Holds one game's listing details as a mutable data class. It is Serializable, so whole instances
 * can travel through Java serialization. Because every constructor parameter has a default, Kotlin
 * also gives it a no-argument constructor.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

/**
 * Every field defaults to null except two: hotWeight starts at 0 and apkSize at "0M".
 */
data class GameInfoVo(
    var id: Int? = null,
    var gameName: String? = null,
    var intro: String? = null,
    var hotWeight: Int = 0,
    var downloadUrl: String? = null,
    var logoUrl: String? = null,
    var introduce: List<String>? = null,
    var packageName: String? = null,
    var downloadCount: Int? = null,
    var apkSize: String? = "0M",
    var source: Int? = null,
    var mark: Float? = null,
    var markCount: Int? = null,
    var type: String? = null,
    var background: String? = null,
    var description: String? = null
) : Serializable
