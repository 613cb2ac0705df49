/*
 * Exposes phone login, third-party login and registration, phone and social binding, and a
 * push-login call to the UI as observable results. Each post method wraps its arguments in a
 * parameter object and posts it to an EventLiveData. The lambda for that EventLiveData hands the
 * fields to LoginRepository, and the screen reads the returned Resource from the matching result.
 */
package com.talrolia.social.business.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.talrolia.social.business.user.BindPhoneParam
import com.talrolia.social.business.user.BindSocialParam
import qncx.external.common.base.EventLiveData
import qncx.external.common.base.Resource
import qncx.external.common.base.SingleLiveEvent
import qncx.external.common.room.table.UserInfo

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * All six EventLiveData lambdas read this one repository, so replacing it changes where every
     * later request goes.
     */
    private var repository: LoginRepository = LoginRepositoryImpl()
    private var postLogin = SingleLiveEvent<LoginParams>()
    private val quickLoginEvent =
        EventLiveData.of<LoginParams, Resource<UserInfo>> {
            repository.loginByPhone(it.phone, it.pwd, it.loginIdentity)
        }
    private val bindPhone = EventLiveData.of<BindPhoneParam, Resource<UserInfo>> {
        repository.bindPhone(it.phone, it.mac)
    }
    private val bindSocial = EventLiveData.of<BindSocialParam, Resource<UserInfo>> {
        repository.bindSocial(it.accessToken, it.type, it.mac)
    }
    private val otherLogin =
        EventLiveData.of<OtherLoginParams, Resource<UserInfo>> {
            repository.loginByOther(it.openID, it.type)
        }

    private val registerOtherLogin = EventLiveData.of<OtherLoginParams, Resource<UserInfo>> {
        repository.registerByOther(it.openID, it.type)
    }

    private val pushLogin = EventLiveData.of<Void, Resource<Any>> {
        repository.pushLogin()
    }

    /**
     * Each result property re-exposes a private EventLiveData as read-only LiveData, so callers
     * can observe it but can only post through the methods below.
     */
    val bindPhoneResult: LiveData<Resource<UserInfo>> get() = bindPhone
    val bindSocialResult: LiveData<Resource<UserInfo>> get() = bindSocial
    val otherLoginResult: LiveData<Resource<UserInfo>> get() = otherLogin
    val pushLoginResult: LiveData<Resource<Any>> get() = pushLogin
    val registerOtherLoginResult: LiveData<Resource<UserInfo>> get() = registerOtherLogin

    fun postBindPhone(openID: String, mac: String) {
        bindPhone.postEvent(BindPhoneParam(openID, mac))
    }

    fun postBindSocial(openID: String, type: String, mac: String) {
        bindSocial.postEvent(BindSocialParam(openID, type, mac))
    }

    fun pushLoginStatus() {
        // pushLogin's input type is Void, so null is the only value it can carry; its lambda
        // ignores it and calls pushLogin with no arguments.
        pushLogin.postEvent(null)
    }

    fun postOtherLogin(openID: String, type: String) {
        otherLogin.postEvent(OtherLoginParams(openID, type))
    }

    /**
     * Unlike the other results, the quick-login stream is exposed through a function rather than a
     * property.
     */
    fun getQuickLogin(): LiveData<Resource<UserInfo>> {
        return quickLoginEvent
    }

    /**
     * The code argument is stored in LoginParams.pwd, which quickLoginEvent passes as the second
     * argument of loginByPhone; loginIdentity stays null unless a caller supplies one.
     */
    fun postQuickLogin(phone: String, code: String, loginIdentity:Int? = null) {
        quickLoginEvent.postEvent(LoginParams(phone, code,loginIdentity))

    }
    fun postRegisterOtherLogin(openID: String, type: String) {
        registerOtherLogin.postEvent(OtherLoginParams(openID, type))
    }


    data class LoginParams(var phone: String, var pwd: String, var loginIdentity:Int?)
    /**
     * Shared by otherLogin and registerOtherLogin, which differ only in the repository method they
     * call.
     */
    data class OtherLoginParams(var openID: String, var type: String)
}
