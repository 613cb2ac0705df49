/*
 * Mutable menu entry with an integer icon, a name and an integer type, all nullable.
 */
package com.talrolia.social.business.entity

data class MineMenuVo (
    var icon: Int? = null,
    var name: String? = null,
    var type: Int? = null
)
