/*
 * Plain mutable record for one topic entry, with every field defaulting to null.
 */
package com.talrolia.social.business.entity

data class TopicType(
    var id: Int? = null,
    var content: String? = null,
    var userId: Long? = null,
    var number: Int? = null,
    var createTime: Long? = null,
)
