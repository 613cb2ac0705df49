/*
 * Holds comment text and a target id; type defaults to "comments".
 */
package com.talrolia.social.business.entity

data class Comment(
        var content: String? = null,
        var targetId: Long? = null,
        var type: String = "comments"
)
