/*
 * Holds the HeartBeat entry, with the capitalized property name kept exactly as written.
 */
package com.talrolia.social.business.entity

data class ProtocolMsgProtoNested(
    var HeartBeat: ProtocolHeartBeat? = null
)
