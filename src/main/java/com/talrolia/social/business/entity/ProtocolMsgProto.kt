/*
 * Pairs protocol options with the nested message definitions; both are optional and start null.
 */
package com.talrolia.social.business.entity

data class ProtocolMsgProto(
    var options: ProtocolOptions? = null,
    var nested: ProtocolMsgProtoNested? = null
)
