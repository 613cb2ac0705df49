/*
 * icon is a required, immutable Int, while title and details are optional, mutable strings.
 */
package com.talrolia.social.business.entity

data class PermissionVo(val icon: Int, var title: String? = null, var details: String? = null)
