/*
 * Carries a single tick descriptor as a ProtocolField, nullable and null by default.
 */
package com.talrolia.social.business.entity

data class ProtocolHeartBeatTick(
    var tick:ProtocolField? =null
)
