package com.talrolia.social.business.user

/**
 * A user row of the follow, fans and user-search lists.
 */
data class FollowUser(
    var id: Long? = null,
    var avatarUrl: String? = null,
    var nickName: String? = null,
    var gender: String? = null,
    var genderName: String? = null,
    var isVip: String? = null,
    var isAttention: String? = null,
    var followerId: Long? = null,
    var followingId: Long? = null,
)
