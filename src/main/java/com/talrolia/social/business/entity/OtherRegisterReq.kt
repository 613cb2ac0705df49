/*
 * Mutable request with an access token, a type and pakges, all nullable and defaulting to null.
 */
package com.talrolia.social.business.entity

data class OtherRegisterReq (
    var accessToken: String? = null,
    var type: String?=null,
    var pakges:String?=null
)
