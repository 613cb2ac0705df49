/*
 * Holds a group's name, face URL and introduction, each null unless set.
 */
package com.talrolia.social.business.entity

data class GroupCreateParams(
    var Name: String? = null,
    var FaceUrl: String? = null,
    var Introduction: String? = null,
)
