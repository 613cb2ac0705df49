/*
 * Holds a user's profile, VIP status and social counts, such as fans, follows and post count.
 * Every field is nullable and defaults to null, so partial data still constructs. Serializing an
 * instance only succeeds if the badge list and its elements are serializable too.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

/**
 * Equality and hashCode cover every mutable field, so changing one after storing the object in a
 * hash set breaks lookup.
 */
data class DynamicUserInfoVo(
    var id: Long? = null,
    var  age: Int? = null,         // 年龄
    var  avatarUrl: String? = null, // 头像
    var  bgImage: String? = null, //背景图
    var  birthday: Long? = null,     // 生日时间戳
    var  city: String? = null,       // 城市
    var  constellation: String? = null, // 星座
    var  gender: String? = null,        // 性别
    var  genderName: String? = null,    // 性别名称
    var  grade: String? = null,         // 等级标签
    var  level: Int? = null,          // 等级
    var  experienceValue: Int? = null,//经验值
    var  listBadgeVO: List<DynamicUserBadgeVO>? = null,  // 徽章列表集合
    var  isVip: String? = null,        // 是否是会员
    var  nickName: String? = null,     // 昵称
    var  signature: String? = null,    // 签名
    var  yearBirth: String? = null,    // 出生年份
    var  fans: Int? = null,            // 粉丝
    var  attention: Int? = null,       // 关注
    var  dynamicNumber: Int? = null,   // 动态数量
    var  isAttention: String? = null,     // 当前登录用户与该目标用户是否关注
    var  expiredAt:Long? = null ,  //VIP到期的时间
    var  appPackage: String? = null, // 包名
    var  loginIdentity: Int? = null,
    var  personality: String? = null
) : Serializable
