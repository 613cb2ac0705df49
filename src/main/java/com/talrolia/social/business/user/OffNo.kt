package com.talrolia.social.business.user

/**
 * One feature switch of the backend (type "game", "im", "banner" or "chapin"; onOffState "ON"/"OFF").
 */
data class OffNo(
    var type: String? = null,
    var onOffState: String? = null,
    var packages: String? = null,
)
