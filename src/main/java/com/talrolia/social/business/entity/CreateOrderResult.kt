package com.talrolia.social.business.entity

/**
 * @Description: 创建订单返回
 */
data class CreateOrderResult(
    var sn: String? = null,
    var orderAmount: Double? = null,
    var userId: Long? = null
)
