/*
 * Holds one game comment: author id, avatar, nickname, mark, text and creation time, all nullable.
 */
package com.talrolia.social.business.entity

data class CommentInfoVo(
        var id: Int? = null,
        var userId: Int? = null,
        var gameId: Int? = null,
        var mark: Int? = null,
        var content: String? = null,
        var avatarUrl: String? = null,
        var nickName: String? = null,
        var createTime: Long? = null
)
