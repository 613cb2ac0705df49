/*
 * Serializable record of an id, a name, a TurntableItem list, a source and a Long createTime; here
 * source defaults to null, not "user".
 */
package com.talrolia.social.business.entity

import java.io.Serializable

data class TurntableInfoVo(
    var id: Int? = null,
    var name: String? = null,
    var prizeVOS: List<TurntableItem>? = null,
    var source: String? = null,
    var createTime: Long? = null
) : Serializable
