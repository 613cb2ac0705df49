/*
 * Takes a required String type with integer page and size, none of which has a default.
 */
package com.talrolia.social.business.entity

data class PageTowParams(var type: String, var page: Int, var size: Int)
