/*
 * Read-only login result with a user id, nickname, avatar URL, token, rongYunToken and login
 * identity, all nullable.
 */
package com.talrolia.social.business.entity

data class LoginResp(
    val id: Long?=null,
    val nickName: String?=null,
    val avatarUrl: String?=null,
    val token: String?=null,
    val rongYunToken: String?=null,
    val loginIdentity: Int?=null
)
