/*
 * Holds one nullable image path and a nullable isAdd flag, which defaults to false.
 */
package com.talrolia.social.business.entity

data class ImgSelectMultiItem(
        var imgPath: String? = null,
        var isAdd:Boolean?=false
)
