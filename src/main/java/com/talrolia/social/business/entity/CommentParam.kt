package com.talrolia.social.business.entity

//评论参数
data class CommentParam(
        var content: String? = null,
        var targetId: Long? = null,
        var type: String = "comments"
)
