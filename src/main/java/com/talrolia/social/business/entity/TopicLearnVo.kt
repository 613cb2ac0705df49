/*
 * Holds a nullable id, createTime, title, type and list of TopicLearnItem options, each defaulting
 * to null.
 */
package com.talrolia.social.business.entity

data class TopicLearnVo(
    var id: Long? = null,
    var createTime: String? = null,
    var title: String? = null,
    var type: String? = null,
    var issueOptionList: List<TopicLearnItem>? = null
)
