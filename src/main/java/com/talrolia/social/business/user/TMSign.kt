package com.talrolia.social.business.user

/**
 * The IM user signature the backend issues for signing in to the IM service.
 */
data class TMSign(
    var sign: String? = null,
    var userId: String? = null,
    var expire: Long? = null,
)
