/*
 * Item with a fixed itemType and an image path and Uri assigned after construction.
 */
package com.talrolia.social.business.entity

import android.net.Uri

data class TopicImgs(
    val itemType:Int
){
    /**
     * These sit outside the constructor, so the data class's equals, hashCode and copy ignore
     * them.
     */
    var imgPath:String? = null
    var imgUri: Uri? = null
}
