/*
 * Serializable entry with a colour string, name, prize id, Float probability and id; isEdit starts
 * as false rather than null.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

data class TurntableItem(
    var backgroundColor: String? = null,
    var name: String? = null,
    var prizeId: Int? = null,
    var prizeProbability: Float? = null,
    var isEdit: Boolean? = false,
    var id: Int? = null
) : Serializable
