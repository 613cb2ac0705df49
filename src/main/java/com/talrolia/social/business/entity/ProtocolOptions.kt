/*
 * Holds the go_package option string, which stays null unless it is set.
 */
package com.talrolia.social.business.entity

data class ProtocolOptions(
    var go_package: String? = null
)
