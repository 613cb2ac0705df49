/*
 * Contract for phone, third-party and push login plus phone and social binding; every call but
 * isLogin hands back LiveData wrapping a Resource for observers.
 */
package com.talrolia.social.business.login

import androidx.lifecycle.LiveData
import qncx.external.common.base.Resource
import qncx.external.common.room.table.UserInfo

interface LoginRepository {

    /**
     * Returns a nullable Boolean, so null is a third possible answer besides true and false.
     */
    fun isLogin(): Boolean?

    fun loginByPhone(phone: String, code: String, regist: Int? = null): LiveData<Resource<UserInfo>>

    fun loginByOther(state: String, openId: String): LiveData<Resource<UserInfo>>

    fun registerByOther(state: String, openId: String): LiveData<Resource<UserInfo>>

    fun bindPhone(phone: String, code: String): LiveData<Resource<UserInfo>>

    fun bindSocial(phone: String, code: String, type: String): LiveData<Resource<UserInfo>>

    fun pushLogin(): LiveData<Resource<Any>>
}
