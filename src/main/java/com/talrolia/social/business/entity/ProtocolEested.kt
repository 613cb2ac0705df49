package com.talrolia.social.business.entity

/**
 * Holds at most one ProtocolMsgProto, which stays null unless one is supplied.
 */
data class ProtocolEested(
        var MsgProto: ProtocolMsgProto? = null
)
