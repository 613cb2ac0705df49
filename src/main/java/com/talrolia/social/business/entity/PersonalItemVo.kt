/*
 * Serializable value holder for an item's text fields, path and creation time; every field is
 * nullable and defaults to null.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

data class PersonalItemVo(
        var id: Int? = null,
        var title: String? = null,
        var englishDesc: String? = null,
        var label: String? = null,
        var synopsis: String? = null,
        var detailInfo: String? = null,
        var path: String? = null,
        var createTime: Long? = null
) : Serializable
