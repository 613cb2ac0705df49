/*
 * Carries required accessToken, type and mac, plus nullable pakges defaulting null.
 */
package com.talrolia.social.business.user

data class BindSocialParam(
    var accessToken: String,
    var type: String,
    var mac: String,
    var pakges: String? = null,
)
