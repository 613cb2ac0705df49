/*
 * Carries a game comment's game id, mark and text, all nullable.
 */
package com.talrolia.social.business.entity

data class CommentParams(
        var gameId: Int? = null,
        var mark: Int? = null,
        var content: String? = null
)
