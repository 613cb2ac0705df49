package com.talrolia.social.business.entity

/**
 * @Description: 默认商品
 */
data class DefaultProduct(
        var id: Long? = null,
        // 商品名称
        val productName: String? = null,
        // 图标
        val icon: String? = null,
        // 描述
        val description: String? = null,
        // 注意事项
        val attentions: String? = null,
        // 商品状态
        val productStatus: String? = null,
        // 创建时间
        val createTime: Long? = null,
        // 价格
        val price: Double? = null,
)
