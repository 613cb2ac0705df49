package com.talrolia.social.business.entity

/**
 * Describes an entry by id, image, game name, room name and user list, each null by default.
 */
data class RecreationVo(
        val id: Long? = null,
        val image: String? = null,
        val gameName: String? = null,
        val roomName: String? = null,
        val users: List<String>? = null
)
