/*
 * Holds a type and id pair as nullable strings, both defaulting to null.
 */
package com.talrolia.social.business.entity

data class ProtocolField (
    var type:String? =null,
    var id:String? = null
)
