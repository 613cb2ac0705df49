/*
 * Order data: total amount, product list, type and source, all nullable.
 */
package com.talrolia.social.business.entity

data class CreateOrder(
        var orderAmount: Double? = null,
        var productDto: ArrayList<ProductDto>? = null,
        var type: String? = null,
        var source: String? = null
)
