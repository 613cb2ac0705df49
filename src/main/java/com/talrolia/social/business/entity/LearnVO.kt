/*
 * Mutable holder of three nullable strings, a, b and type, each defaulting to null.
 */
package com.talrolia.social.business.entity

data class LearnVO (
    var a: String? = null,
    var b: String? = null,
    var type: String? = null
)
