/*
 * Holds a banner's id, image URL and type as mutable data fields.
 */
package com.talrolia.social.business.splash

data class BannerBean (
        var id : Long=0,
        var imgUrl :String="",
        var type :String="") {

}
