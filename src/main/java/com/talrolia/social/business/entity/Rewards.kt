/*
 * Serializable reward record where gold and liveness start at zero, isCheck starts true and msg
 * has fixed default text.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

data class Rewards(var gold:Int = 0,
                   var liveness:Int =0, var isCheck:Boolean = true
                   , var msg:String = "看视频任务,得金币") : Serializable
