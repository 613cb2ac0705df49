/*
 * Carries one comment entry with its author's fields, counts and a nested list of reply items.
 */
package com.talrolia.social.business.entity

/**
 * Every property is mutable; commentsVOS may be null but defaults to a new empty list, and
 * isNumType defaults to 0.
 */
data class DynamicCommentListResp(
  var id: Long,
  var page: Int,
  var isNumType: Int = 0,
  var oneLevelId: Long,
  var userId: Long,
  var likeNumTwo: Long,
  var commentatorAvatarUrl: String,
  var commentator: Long,
  var commentatorName: String,
  var nickName: String,
  var isVip: String,
  var genderName: String,
  var postId: Long,
  var createTime: Long,
  var voiceDuration: Int,
  var voice: String,
  var likeNum: Long,
  var twoNum: Int,
  var content: String,
  var commentsVOS: ArrayList<DynamicCommentListItemResp>? = arrayListOf(),
  var like: Boolean
)
