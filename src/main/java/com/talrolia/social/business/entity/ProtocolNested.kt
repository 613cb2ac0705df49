/*
 * Wraps one nullable MsgProto value, null by default, in a data class.
 */
package com.talrolia.social.business.entity

data class ProtocolNested(
        var MsgProto: ProtocolMsgProto? = null
)
