package com.talrolia.social.business.entity

import java.io.Serializable

/**
 * @description ：群信息
 */
data class GroupInfoVo (
    var id: Int?=null,
    var groupId: String?=null,
    var faceUrl: String?=null,
    var name: String?=null,
    var introduction: String?=null,
    var type: String?=null,
    var createTime: Long?=null,
    var userVO: DynamicUserInfoVo?=null
) : Serializable
