/*
 * Exposes turntable operations (template paging, history, create, update, details, deletion, award
 * draw) as request/response channels for observers. Each private EventLiveData field maps a posted
 * parameter to one call on the shared repository. A post method feeds that parameter in, while a
 * getter or property hands out the same object typed as read-only LiveData of Resource. Callers
 * observe the getter, then call the matching post method to trigger the request.
 */
package com.talrolia.social.business.turntable

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.talrolia.social.business.entity.TurntableCreateParams
import com.talrolia.social.business.entity.TurntableHistoryVo
import com.talrolia.social.business.entity.TurntableInfoVo
import com.talrolia.social.business.entity.TurntableResultRes
import com.talrolia.social.business.entity.TurntableTemplateData
import qncx.external.common.base.EventLiveData
import qncx.external.common.base.Resource

class TurntableViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every channel below calls through this single repository instance.
     */
    private var repository: TurntableRepository = TurntableRepository()

    /**
     * 模板列表
     */
    private val getTurntableList =
        EventLiveData.of<Int, Resource<TurntableTemplateData>> { params ->
            repository.getTurntableList(params)
        }

    private val turntableHistoryList =
        EventLiveData.of<Int, Resource<List<TurntableHistoryVo>>> { params ->
            repository.getTurntableHistoryList(params)
        }


    /**
     * Used by both turntable deletion and history deletion, so it carries the list position with
     * the id; the whole object goes to the repository.
     */
    data class TurntableDeleteParams(var id: Int, var position: Int)


    private val turntableDelete =
        EventLiveData.of<TurntableDeleteParams, Resource<Int>> { params ->
            repository.onTurntableDelete(params)
        }


    /**
     * 创建转盘
     */
    private val turntableCreate =
        EventLiveData.of<TurntableCreateParams, Resource<Any>> { params ->
            repository.onTurntableCreate(params)
        }

    /**
     * Bundles the id with the create payload so an update fits a single-parameter channel; the
     * lambda below unpacks it into two repository arguments.
     */
    data class TurntableUpdateParams(var id: Int, var params: TurntableCreateParams)

    /**
     * 更新转盘
     */
    private val turntableUpdate =
        EventLiveData.of<TurntableUpdateParams, Resource<Any>> { params ->
            repository.onTurntableUpdate(params.id, params.params)
        }

    /**
     * 转盘详情
     */
    private val turntableDetails =
        EventLiveData.of<Int, Resource<TurntableInfoVo>> { params ->
            repository.getTurntableDetails(params)
        }

    /**
     *  获取奖品
     */
    private val _awardResult = EventLiveData.of<Int, Resource<TurntableResultRes>> { params ->
        repository.getAwardResult(params)
    }
    /**
     * Typed as plain LiveData, so outside code can observe the draw result but can only trigger it
     * through postAwardResult.
     */
    val awardResult: LiveData<Resource<TurntableResultRes>>
        get() = _awardResult

    private val turntableHistoryDelete =
        EventLiveData.of<TurntableDeleteParams, Resource<Int>> { params ->
            repository.onTurntableHistoryDelete(params)
        }
     /**
      * Like the getters below, returns the same private channel typed as LiveData, hiding
      * postEvent from callers.
      */
     fun getTurntableHistoryDeleteResult(): LiveData<Resource<Int>> = turntableHistoryDelete

    fun getTurntableHistoryListResult(): LiveData<Resource<List<TurntableHistoryVo>>> = turntableHistoryList

    fun getTurntableListResult(): LiveData<Resource<TurntableTemplateData>> = getTurntableList

    fun getTurntableDetailsResult(): LiveData<Resource<TurntableInfoVo>> = turntableDetails

    fun getTurntableDeleteResult(): LiveData<Resource<Int>> = turntableDelete

    fun getTurntableCreateResult(): LiveData<Resource<Any>> = turntableCreate

    fun getTurntableUpdateResult(): LiveData<Resource<Any>> = turntableUpdate


    /**
     * pageNum passes unchanged as the Int given to getTurntableList.
     */
    fun postTurntableList(pageNum: Int) {
        getTurntableList.postEvent(pageNum)
    }

    /**
     * Builds the same params type as postTurntableDelete but posts to the history-deletion
     * channel, so results arrive on getTurntableHistoryDeleteResult.
     */
    fun postTurntableHistoryDelete(id: Int, position: Int) {
        turntableHistoryDelete.postEvent(TurntableDeleteParams(id, position))
    }

    fun postTurntableHistoryList(id: Int) {
        turntableHistoryList.postEvent(id)
    }

    fun postTurntableDetails(id: Int) {
        turntableDetails.postEvent(id)
    }

    fun postTurntableDelete(id: Int, position: Int) {
        turntableDelete.postEvent(TurntableDeleteParams(id, position))
    }

    fun postTurntableCreate(params: TurntableCreateParams) {
        turntableCreate.postEvent(params)
    }

    /**
     * A null id posts nothing, since there is no record to update.
     */
    fun postTurntableUpdate(id: Int?, params: TurntableCreateParams) {
        // The elvis return leaves before TurntableUpdateParams is built.
        turntableUpdate.postEvent(TurntableUpdateParams(id ?: return, params))
    }

    fun postAwardResult(id: Int) {
        _awardResult.postEvent(id)
    }


}
