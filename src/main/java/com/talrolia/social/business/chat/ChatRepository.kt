/*
 * Exposes chat-group operations as LiveData. Each method gets ChatService through the inherited
 * getService, builds an RxJava Single that subscribes on the io scheduler, and returns
 * RxLiveData.of of that Single. Group creation runs in two steps: first the face image is uploaded
 * synchronously and its result replaces FaceUrl on the params object, then the create request is
 * sent.
 */
package com.talrolia.social.business.chat

import androidx.lifecycle.LiveData
import com.talrolia.social.business.entity.GroupCreateParams
import com.talrolia.social.business.entity.GroupInfoVo
import com.talrolia.social.business.service.ChatService
import com.talrolia.social.business.user.TxFileUpload
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import qncx.external.common.base.Resource
import qncx.external.common.base.RxLiveData
import qncx.external.common.network.SimpleRepository

class ChatRepository : SimpleRepository() {


    fun onGroupById(params: String): LiveData<Resource<GroupInfoVo>> {
        val single = getService(ChatService::class.java).onGroupById(params)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    fun onGroupDelete(params: String): LiveData<Resource<Any>> {
        val single = getService(ChatService::class.java).onGroupDelete(params)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    fun getGroupList(page: Int): LiveData<Resource<MutableList<GroupInfoVo>>> {
        // Requests the given page with a fixed size of 20, passing null as the third argument.
        val single = getService(ChatService::class.java).getGroupList(page,20, null)
            .subscribeOn(Schedulers.io())
            .map { it.content as MutableList<GroupInfoVo> }
        return RxLiveData.of(single)
    }

    fun onGroupCreate(params: GroupCreateParams): LiveData<Resource<GroupInfoVo>> {
        val single = Single.just(params)
            .subscribeOn(Schedulers.io())
            .map { param ->
                // 4 is the upload type passed for the group face image
                param?.FaceUrl = TxFileUpload.uploadSync("${param.FaceUrl}", 4)
                return@map param
            }.flatMap {
                getService(ChatService::class.java).onGroupCreate(it)
                    .subscribeOn(Schedulers.io())
            }
        return RxLiveData.of(single)
    }

}
