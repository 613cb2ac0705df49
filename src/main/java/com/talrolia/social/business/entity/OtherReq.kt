/*
 * A mutable data holder for two nullable strings, both null unless a caller supplies them.
 */
package com.talrolia.social.business.entity

data class OtherReq(

    var openId: String? = null,
    var type: String? = null
)
