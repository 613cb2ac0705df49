/*
 * Holds one wheel slice's background colour, title and original colour.
 */
package com.talrolia.social.widget.turntable

data class WheelItem (
    var  bgColor:Int ?= null,
    var title:String?  = null,
    var  originalColor:Int?  = null
)
