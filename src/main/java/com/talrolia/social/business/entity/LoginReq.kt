/*
 * Read-only request with a phone, a verification code and an integer login identity, all optional.
 */
package com.talrolia.social.business.entity

data class LoginReq (
    val phone: String?=null,
    val verificationCode: String?=null,
    val loginIdentity: Int?=null
)
