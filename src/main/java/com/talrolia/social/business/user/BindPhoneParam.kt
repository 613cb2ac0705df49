/*
 * Carries a phone string and mac string, both required and mutable.
 */
package com.talrolia.social.business.user

data class BindPhoneParam(
    var phone: String,
    var mac: String,
)
