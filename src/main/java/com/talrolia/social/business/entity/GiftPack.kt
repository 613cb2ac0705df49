/*
 * Describes one gift entry as a Serializable data class with nullable text fields.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

/**
 * gold, liveness and number are non-null and default to 0.
 */
data class GiftPack(
    var id: Int? = null,
    var giftMenuId: Int? = null,
    var giftName: String? = null,
    var icon: String? = null,
    var description: String? = null,
    var introduce: String? = null,
    var gold: Int = 0,
    var liveness: Int = 0,
    var number: Int = 0
) : Serializable
