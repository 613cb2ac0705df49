/*
 * Page and size are required integers, and dynamicSource stays null unless it is passed in.
 */
package com.talrolia.social.business.entity

data class PageParams(
    var page: Int,
    var size: Int,
    var dynamicSource:String?=null
)
