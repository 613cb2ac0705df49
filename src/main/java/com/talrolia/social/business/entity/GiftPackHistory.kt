/*
 * Holds one gift pack record in which every field is nullable except createTime, which defaults to
 * 0.
 */
package com.talrolia.social.business.entity

/**
 * As a data class, equality and hashCode compare all thirteen properties, including mutable ones.
 */
data class GiftPackHistory(
    var id: Int? = null,
    var conversionSn: String? = null,
    var giftId: Int? = null,
    var userId: Int? = null,
    var reserved: String? = null,
    var icon: String? = null,
    var giftName: String? = null,
    var description: String? = null,
    var gold: String? = null,
    var status: String? = null,
    var giftCode: String? = null,
    var statusDes: String? = null,
    var createTime: Long = 0,
)
