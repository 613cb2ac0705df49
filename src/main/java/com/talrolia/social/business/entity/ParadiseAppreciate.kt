/*
 * amount defaults to zero rather than null, and relevanceId stays null until it is set.
 */
package com.talrolia.social.business.entity

data class ParadiseAppreciate(
    var amount: Int? = 0,
    var relevanceId: Long? = null
)
