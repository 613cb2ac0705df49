/*
 * Holds an optional icon and type, both mutable, for a request.
 */
package com.talrolia.social.business.anime

data class postImgReq(var icon: String? = null, var type: String? = null)
