/*
 * Turns a local picture into a cartoon file as one RxJava chain: fetch an access token, send the
 * picture with it, then save the returned image. The chain subscribes on the io scheduler and
 * reaches callers as LiveData through RxLiveData.of. An error in any step skips the steps after
 * it.
 */
package com.talrolia.social.business.anime

import android.os.Environment
import android.util.Base64
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.Utils
import com.talrolia.social.R
import com.talrolia.social.business.service.AnimeService
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import qncx.external.common.base.Resource
import qncx.external.common.base.RxLiveData
import qncx.external.common.network.response.ApiGsonConverterFactory
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import qncx.external.common.network.SimpleRepository
import qncx.external.common.network.response.BaiduRes
import java.io.File

/**
 * Token, then conversion, then the cartoon saved in the "anime" folder that getFilesAllName lists.
 * The outside API's host stays the default; the "social.baseUrl" setting sends its calls to that server instead.
 */
class AnimeRepositoryImpl : SimpleRepository() {

    /**
     * Built once, on first use. The interceptor rewrites only requests to the API's default host,
     * and only when the property is set, copying the property's scheme, host and port while
     * keeping the path and query. A set value that is not a valid URL makes toHttpUrl throw here.
     */
    private val aip: AnimeService by lazy {
        val base = System.getProperty("social.baseUrl")?.toHttpUrl()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(if (base == null || url.host != "aip.baidubce.com") chain.request()
            else chain.request().newBuilder().url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
        }.build()
        Retrofit.Builder().baseUrl("https://aip.baidubce.com/").client(client)
            .addConverterFactory(ApiGsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AnimeService::class.java)
    }

    fun postTokenReq(path: String): LiveData<Resource<String?>> {
        val app = Utils.getApp()
        // The id and secret come from string resources and are sent with the client_credentials
        // grant. The token response feeds selfieAnime, and its response feeds saveCartoon.
        val single = aip.getAnimieToken("client_credentials", app.getString(R.string.baidu_id), app.getString(R.string.baidu_secret))
            .flatMap { selfieAnime(it, path) }
            .map { saveCartoon(it) }
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    /** Sends the picture with the token. */
    private fun selfieAnime(token: BaiduRes, path: String) =
        aip.selfieAnime(token.access_token, Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP))

    /** Saves the cartoon and answers its path. */
    private fun saveCartoon(res: BaiduRes): String? {
        val dir = File(Environment.getExternalStorageDirectory().path + File.separator + "/anime")
        // If the folder already exists, mkdirs leaves it as it is.
        dir.mkdirs()
        // File names carry the current time in milliseconds, as anime_<millis>.jpg, so saves made
        // in different milliseconds get different files.
        val file = File(dir, "anime_${System.currentTimeMillis()}.jpg")
        // res.image is Base64 text. DEFAULT decoding also accepts line breaks, unlike the NO_WRAP
        // encoding used for the upload.
        file.writeBytes(Base64.decode(res.image, Base64.DEFAULT))
        return file.path
    }
}
