/*
 * Wraps an optional fields object that carries the heartbeat tick, null by default.
 */
package com.talrolia.social.business.entity

data class ProtocolHeartBeat(
    var fields:ProtocolHeartBeatTick? =null
)
