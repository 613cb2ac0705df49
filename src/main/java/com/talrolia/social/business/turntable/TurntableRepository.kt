/*
 * Wraps TurntableService calls for the turntable feature and turns each Rx stream into LiveData of
 * Resource through RxLiveData.of. Every method gets the service from getService and subscribes on
 * the io scheduler. Some methods also reshape the result with map before it is handed over.
 * getTurntableList chains two requests in order, user templates and then system templates, and
 * fills one TurntableTemplateData. The two delete methods swap the server reply for the caller's
 * list position.
 */
package com.talrolia.social.business.turntable

import androidx.lifecycle.LiveData
import com.talrolia.social.business.entity.TurntableCreateParams
import com.talrolia.social.business.entity.TurntableHistoryVo
import com.talrolia.social.business.entity.TurntableInfoVo
import com.talrolia.social.business.entity.TurntableResultRes
import com.talrolia.social.business.entity.TurntableTemplateData
import com.talrolia.social.business.service.TurntableService
import com.talrolia.social.utils.getUserInfo
import io.reactivex.schedulers.Schedulers
import qncx.external.common.base.RxLiveData
import qncx.external.common.network.SimpleRepository
import qncx.external.common.base.Resource

class TurntableRepository : SimpleRepository() {
    fun getAwardResult(id: Int): LiveData<out Resource<out TurntableResultRes>> {
        val single = getService(TurntableService::class.java)
            .getAwardResult(id)
            .subscribeOn(Schedulers.io())
        // subscribeOn(Schedulers.io()) moves the request off the calling thread, and RxLiveData.of
        // delivers its success or failure as a Resource.
        return RxLiveData.of(single)
    }

    fun getTurntableDetails(id: Int): LiveData<out Resource<out TurntableInfoVo>> {
        val single = getService(TurntableService::class.java)
            .getTurntableDetails(id)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    fun onTurntableCreate(params: TurntableCreateParams): LiveData<out Resource<Any>> {
        val single = getService(TurntableService::class.java)
            .onTurntableCreate(params)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    fun onTurntableUpdate(id: Int, params: TurntableCreateParams): LiveData<out Resource<Any>> {
        val single = getService(TurntableService::class.java)
            .onTurntableUpdate(id, params)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    fun getTurntableHistoryList(page: Int): LiveData<out Resource<MutableList<TurntableHistoryVo>>> {
        val single = getService(TurntableService::class.java)
            .getTurntableHistoryList(page, 20)
            .subscribeOn(Schedulers.io())
            .map {
                // The page size is fixed at 20 here, and only the page's content list reaches the
                // observer, so the paging metadata is dropped.
                it.content as MutableList<TurntableHistoryVo>
            }
        return RxLiveData.of(single)
    }

    fun getTurntableList(page: Int): LiveData<out Resource<out TurntableTemplateData>> {
        // result is created on each call and captured by both map steps, so concurrent calls never
        // share one template object.
        val result = TurntableTemplateData()
        val single = getService(TurntableService::class.java)
            .getTurntableList(
                page,
                100,
                "user",
                getUserInfo()?.userId?.toString()
            )
            .subscribeOn(Schedulers.io())
            .map {
                // The first request asks for up to 100 "user" templates for the current user's id.
                // If there is no user info, the id is passed as null.
                result.customTemplate = (it.content as MutableList<TurntableInfoVo>)
                it
            }
            .flatMap {
                // flatMap starts the "system" request only after the user request succeeds, so a
                // failure there skips the second request. The first response itself is discarded.
                getService(TurntableService::class.java)
                    .getTurntableList(page, 100, "system", null)
            }
            .map {
                // The same result object is returned, now holding both lists, so observers get
                // both template sets in one emission.
                result.systemTemplate = (it.content as MutableList<TurntableInfoVo>)
                result
            }
        return RxLiveData.of(single)
    }

    fun onTurntableDelete(params: TurntableViewModel.TurntableDeleteParams): LiveData<out Resource<Int>> {
        val single = getService(TurntableService::class.java)
            .onTurntableDelete(params.id)
            .subscribeOn(Schedulers.io())
            .map { return@map params.position }
        return RxLiveData.of(single)
    }

    fun onTurntableHistoryDelete(params: TurntableViewModel.TurntableDeleteParams): LiveData<out Resource<Int>> {
        val single = getService(TurntableService::class.java)
            .onTurntableHistoryDelete(params.id)
            .subscribeOn(Schedulers.io())
            .map { return@map params.position }
        return RxLiveData.of(single)
    }

}
