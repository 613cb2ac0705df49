/*
 * Serializable record of user, activity and prize ids, their names and a Long createTime, all
 * nullable and null by default.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

data class TurntableHistoryVo(
    var id: Int? = null,
    var userId: Int? = null,
    var activityId: Int? = null,
    var prizeId: Int? = null,
    var activityName: String? = null,
    var prizeName: String? = null,
    var createTime: Long? = null
) : Serializable
