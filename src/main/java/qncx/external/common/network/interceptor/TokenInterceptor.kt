/*
 * Attaches the stored login token as the Authorization header of each request. When a response
 * comes back with 403, it clears the stored login flag and token and marks the active Room user
 * inactive; the response itself is passed on unchanged.
 */
package qncx.external.common.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.getPackageName
import com.blankj.utilcode.util.SPUtils

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookies = SPUtils.getInstance().getString("LOGIN_TOKEN", null)
        val requestBuilder = chain.request().newBuilder()
        if (cookies !== null) {
            requestBuilder.addHeader("Authorization", cookies)
        }
        val response = chain.proceed(requestBuilder.build())
        //判断token失效
        if (403 == response.code) {
            SPUtils.getInstance().put("IS_LOGIN", false)
            SPUtils.getInstance().put("LOGIN_TOKEN", "")
            var current = RoomSql.get()?.userInfoDao?.getActiveUserInfo()
            if (current != null) {
                current.active = false
            }
            RoomSql.get()?.userInfoDao?.updateUserInfo(current)
        }
        return response
    }

    /**
     * Reads a static String field of the app's BuildConfig by reflection; any failure, such as a
     * missing or non-String field, yields an empty string.
     */
    fun getBuildConfigValue(type: String): String {
        try {
            val clazz = Class.forName("${getPackageName()}.BuildConfig")
            val field = clazz.getField(type)
            return field.get(null) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }
}
