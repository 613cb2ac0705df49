/*
 * Carries WeChat Pay order parameters, every field nullable and defaulting to null.
 */
package com.talrolia.social.business.entity

data class WeChatOrderRes(
    var `sign`: String? = null,
    var prepayId: String? = null,
    var partnerId: String? = null,
    var appId: String? = null,
    var packageValue: String? = null,
    var timeStamp: String? = null,
    var nonceStr: String? = null
)
