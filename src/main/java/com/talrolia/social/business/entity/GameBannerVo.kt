/*
 * Banner pairing an image path with optional game details; not Serializable.
 */
package com.talrolia.social.business.entity

data class GameBannerVo(
    var id: Int? = null,
    var  imagePath: String? = null,
    var  detailsVO: GameInfoVo? = null
)
