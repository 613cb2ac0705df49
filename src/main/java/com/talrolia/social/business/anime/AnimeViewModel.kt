package com.talrolia.social.business.anime

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import qncx.external.common.base.EventLiveData
import qncx.external.common.base.Resource

/** Turns the picture at a path into a cartoon; tokenResult carries the saved file's path. */
class AnimeViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = AnimeRepositoryImpl()

    private val tokenReq = EventLiveData.of<String, Resource<String?>> { path -> repository.postTokenReq(path) }

    val tokenResult: LiveData<Resource<String?>>
        get() = tokenReq

    fun postTokenReq(path: String) {
        tokenReq.postEvent(path)
    }
}
