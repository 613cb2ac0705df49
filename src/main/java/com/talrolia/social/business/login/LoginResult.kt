package com.talrolia.social.business.login

/**
 * Every field is nullable with a null default, so a partial result still constructs.
 */
data class LoginResult(
    var id: Long? = null,//登陆的id
    var nickName: String? = null,//昵称
    var avatarUrl: String? = null,//头像
    var token: String? = null,//登陆后的token
    var rongYunToken: String? = null//融云的token
)
