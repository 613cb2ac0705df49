/*
 * Holds nullable followerId, followingId and source, all defaulting to null.
 */
package com.talrolia.social.business.user

data class FollowReq(
    var followerId: Long? = null,
    var followingId: Long? = null,
    var source: String? = null
)
