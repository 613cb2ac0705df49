/*
 * Holds one turntable entry's text, weight, background value and check flag.
 */
package com.talrolia.social.widget.turntable

data class TurntableVo(
    var  content:String?  = null,
    var  weight:Float?  = null,
    var background:Float? = null,
    var isCheck:Boolean? = null

)
