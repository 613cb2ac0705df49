/*
 * Holds three required integers, so every instance must set type, page and size explicitly.
 */
package com.talrolia.social.business.entity

data class PageTopicParams(
    var type: Int,
    var page: Int,
    var size: Int
)
