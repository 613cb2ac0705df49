/*
 * Groups two nullable TurntableInfoVo lists, customTemplate and systemTemplate, and does not
 * implement Serializable.
 */
package com.talrolia.social.business.entity

data class TurntableTemplateData(
    var customTemplate: List<TurntableInfoVo>? = null,
    var systemTemplate: List<TurntableInfoVo>? = null
)
