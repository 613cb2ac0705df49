package com.talrolia.social.business.entity

/**
 * @属性 title  -> 标题
 * @属性 icon  -> icon
 * @属性 schedule  -> 完成度
 */
data class PersonalTypeVo(
        var title: String? = null,
        var icon: String? = null,
        var schedule: Int? = 0
)
