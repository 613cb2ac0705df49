/*
 * Four nullable strings, type, title, url and path, all default to null when omitted.
 */
package com.talrolia.social.business.entity

data class ParadiseCreate(
    var type: String? = null,
    var title: String? = null,
    var url: String? = null,
    var path: String? = null

)
