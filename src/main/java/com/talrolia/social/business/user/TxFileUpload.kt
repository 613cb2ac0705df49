package com.talrolia.social.business.user

import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import qncx.external.common.network.RetrofitManager
import qncx.external.common.network.response.ApiError
import qncx.external.common.network.response.ApiException
import java.io.File

/** The file upload (COS in the release build): posts the file's bytes to the backend's upload host, blocking, and returns the file's URL. */
object TxFileUpload {
    private val client by lazy { OkHttpClient() }

    fun uploadSync(localPath: String, type: Int): String {
        val file = File(localPath)
        // Kotlin reads RetrofitManager.Companion as the nested class, so its Java static field is fetched by name.
        val manager = RetrofitManager::class.java.getField("Companion").get(null) as RetrofitManager.Companion
        manager.getRetrofitManager() // the base URL (the "social.baseUrl" setting) is read when Retrofit is built
        val url = manager.getBASE_URL().toHttpUrl().newBuilder()
            .addPathSegment("upload").addQueryParameter("type", type.toString()).addQueryParameter("name", file.name).build()
        client.newCall(Request.Builder().url(url).post(file.asRequestBody(null)).build()).execute().use { resp ->
            val body = JsonParser.parseString(resp.body?.string() ?: "{}").asJsonObject
            val result = body.get("result")
            if (!resp.isSuccessful || result == null || result.isJsonNull) {
                throw ApiException(ApiError(resp.code.toString(), body.get("message")?.asString ?: "上传失败"))
            }
            return result.asString
        }
    }
}
