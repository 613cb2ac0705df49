/*
 * Wraps one nullable ProtocolNested value, which defaults to null.
 */
package com.talrolia.social.business.entity

data class ProtocolVo (
    var nested: ProtocolNested? =null
)
