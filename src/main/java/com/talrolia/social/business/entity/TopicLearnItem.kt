/*
 * Mutable data holder for one nullable option name, defaulting to null.
 */
package com.talrolia.social.business.entity

data class TopicLearnItem(
    var optionName: String? = null
)
