/*
 * Groups a menu id and name with a nullable list of GameInfoVo entries.
 */
package com.talrolia.social.business.entity

data class GameType(
    var id: Int? = null,
    var productMenuName: String? = null,
    var gameList: List<GameInfoVo>? = null
)
