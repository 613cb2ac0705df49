/*
 * Pairs a gift id with a reserved string; both default to null.
 */
package com.talrolia.social.business.entity

data class RedeemGiftPack(
        var giftId: Int? = null,
        var reserved: String? = null
)
