/*
 * Carries only a nullable id and name; data-class equality compares both.
 */
package com.talrolia.social.business.entity

data class GiftMenu(
    var id: Int? = null,
    var productMenuName: String? = null
)
