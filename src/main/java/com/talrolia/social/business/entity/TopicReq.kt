/*
 * Holds one feed post as a mutable record: its text, author profile fields, a list of media paths,
 * location, topic, counts of likes, comments and appreciations, and nested game, personality,
 * audio and user objects.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

/**
 * Every property defaults to null, so callers may fill any subset; Java serialization of an
 * instance also needs each nested object type to be Serializable.
 */
data class TopicReq(
    var id: Long? = null,
    var content: String? = null,
    var userId: Long? = null,
    var avatarUrl: String? = null,
    var nickName: String? = null,
    var gender: String? = null,
    var genderName: String? = null,
    var isVip: String? = null,
    var pathUrl: ArrayList<String>? = null,
    var location: String? = null,
    var topic: Int? = null,
    var topicName: String? = null,
    var likeCount: Int? = null,
    var createTime: Long? = null,
    var isLike: String? = null,
    var gameDetailsVO: DownloadGameResult? = null,
    var appPackage: String? = null,
    var appreciateCount: Int? = null,
    var appreciateAmount: Int? = null,
    var personality: PersonalItemVo? = null,
    var dynamicSource: String? = null,
    var commentCount: Int? = null,
    var audioInfo: ParadiseAudioInfo? = null,
    var userVO: DynamicUserInfoVo? = null,
    var turntableId: Int? = null,
    var turntableName: String? = null
) : Serializable
