package com.talrolia.social.business.entity

/**
 * @属性 personalityId  -> 类型编号
 * @属性 personality  -> 人格
 * @属性 escore..pscore  -> 得分
 */
data class PersonalVo(
        var id: Long? = null,
        var userId: Long? = null,
        var personalityId: Long? = null,
        var personality: PersonalItemVo? = null,
        var createTime: Long? = null,
        var escore: Int? = null,
        var iscore: Int? = null,
        var sscore: Int? = null,
        var nscore: Int? = null,
        var tscore: Int? = null,
        var fscore: Int? = null,
        var jscore: Int? = null,
        var pscore: Int? = null
)
