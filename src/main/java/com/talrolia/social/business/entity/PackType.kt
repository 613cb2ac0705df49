/*
 * Groups an optional numeric id and menu name with a nullable list of GiftPack entries.
 */
package com.talrolia.social.business.entity

import java.util.ArrayList

data class PackType(
    var id: Int? = null,
    var productMenuName: String? = null,
    var giftList: ArrayList<GiftPack>? = null
)
