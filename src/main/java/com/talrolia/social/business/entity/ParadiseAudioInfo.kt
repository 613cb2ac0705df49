/*
 * Implements Serializable; both time strings start at "00:00", with progress 0 and isPlay false.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

data class ParadiseAudioInfo(
    var startTime: String? = "00:00",
    var entTime: String? = "00:00",
    var progress: Int? = 0,
    var isPlay: Boolean? = false
):Serializable
