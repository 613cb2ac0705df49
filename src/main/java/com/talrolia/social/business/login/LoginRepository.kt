package com.talrolia.social.business.login

import androidx.lifecycle.LiveData

interface LoginRepository {

    /**
     * The result is nullable, so callers must handle null apart from false.
     */
    fun isLogin(): Boolean?

    fun loginByPhone(phone: String, code: String, regist: Int? = null): LiveData<NetResult<LoginResult?>>

    fun loginByOther(state: String, openId: String): LiveData<NetResult<LoginResult?>>

    fun registerByOther(state: String, openId: String): LiveData<Boolean>

    fun bindPhone(phone: String, code: String): LiveData<NetResult<LoginResult?>>

    fun bindSocial(phone: String, code: String, type: String): LiveData<Boolean>

    fun pushLogin(): LiveData<NetResult<LoginResult?>>
}
