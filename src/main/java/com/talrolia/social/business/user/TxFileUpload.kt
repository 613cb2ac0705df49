package com.talrolia.social.business.user

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import qncx.external.common.network.service.Services
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.File

/**
 * The file upload (COS in the release build): posts a local file's bytes to the backend's upload host
 * (`POST <baseUrl>upload?type=<type>&name=<file name>`) and returns the stored file's URL.
 */
object TxFileUpload {
    internal interface UploadService {
        @POST("upload")
        fun upload(@Query("type") type: Int, @Query("name") name: String, @Body body: RequestBody): Call<String>
    }

    /** Blocks the calling thread; an envelope error is thrown as ApiException. */
    fun uploadSync(localPath: String, type: Int): String {
        val file = File(localPath)
        return Services.INSTANCE.getService(UploadService::class.java)
            .upload(type, file.name, file.readBytes().toRequestBody()).execute().body().toString()
    }
}
