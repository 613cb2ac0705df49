/*
 * Mutable holder for gold and liveness counters plus today's sign-in flag.
 */
package com.talrolia.social.business.entity

data class Wallet(
    var gold: Int = 0,
    var goldCount: Int = 100,
    var liveness: Int = 0,
    var livenessCount: Int? = null,
    var sign: Boolean = false//今日是否签到
)
