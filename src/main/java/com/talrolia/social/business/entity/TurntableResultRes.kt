/*
 * Pairs a nullable prizeId with a name, and does not implement Serializable.
 */
package com.talrolia.social.business.entity

data class TurntableResultRes(
    var prizeId: Int? = null,
    var name: String? = null
)
