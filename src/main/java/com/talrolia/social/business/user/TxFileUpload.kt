package com.talrolia.social.business.user

import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The file upload (Tencent COS in the release build): posts the file's raw bytes to `<baseUrl>upload?type=N&name=F`
 * and returns the stored file's URL (the envelope's result). Blocking: call it off the main thread.
 */
object TxFileUpload {
    /** RetrofitManager's default backend; the "social.baseUrl" setting points both at another one. */
    private const val DEFAULT_HOST = "http://203.0.113.10:8080/"
    private val client = OkHttpClient()

    fun uploadSync(localPath: String, type: Int): String {
        val file = File(localPath)
        val url = System.getProperty("social.baseUrl", DEFAULT_HOST).toHttpUrl().newBuilder()
            .addPathSegment("upload").addQueryParameter("type", type.toString()).addQueryParameter("name", file.name).build()
        client.newCall(Request.Builder().url(url).post(file.asRequestBody()).build()).execute().use { response ->
            val body = JsonParser.parseString(response.body?.string() ?: "").asJsonObject
            if (!response.isSuccessful || body.get("success")?.asBoolean != true) throw IOException("上传失败: " + body.get("message"))
            return body.get("result").asString
        }
    }
}
