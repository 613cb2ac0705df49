package com.talrolia.social.business.entity

/**
 * description: 评论相关内容
 */
data class DynamicCommentListItemResp(
    var id: Long,
    var oneLevelId: Long,  //第一级id
    var userId: Long,   //评论者的id
    var likeNumTwo: Long, // 点赞数
    var avatarUrl: String,  // 评论人头像
    var nickName: String,   //评论人昵称
    var postId: Long,   // 文章id ----动态id
    var createTime: Long,   //创建时间
    var likeNum: Long,   //点赞数
    var content: String, //评论内容
    var genderName: String,   //评论人性别
    var commentatorAvatarUrl: String,   //被评论人头像
    var commentator: Long,  //被评论人id
    var commentatorName: String, //被评论人昵称
    var targetName: String, //回复评论的人的昵称--父id
    var targetAvatarUrl: String,
    var isVip: String,
    var like: Boolean //评论的点赞状态
)
