/*
 * Holds one badge record; every field is nullable, defaults to null, and the class is
 * Serializable.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

data class DynamicUserBadgeVO(
  var id: Long? = null,
  var name: String? = null,
  var url: String? = null,
  var groupNumber: Int? = null,
  var getLevel: Int? = null,
  var createTime: Long? = null
) : Serializable
