package com.talrolia.social.business.entity

/**
 * 删除动态参数
 */
data class DeleteDynamicParams(var topicId: Long, var position: Int)
