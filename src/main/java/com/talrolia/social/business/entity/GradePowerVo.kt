/*
 * Pairs a name with an icon stored as an Int.
 */
package com.talrolia.social.business.entity

data class GradePowerVo(
    var icon: Int? = null,
    var name: String? = null
)
