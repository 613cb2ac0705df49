/*
 * Carries a product's count, price, id, name and path; all fields are nullable and default to
 * null.
 */
package com.talrolia.social.business.entity

data class ProductDto(
        var number: Int? = null,
        var price: Double? = null,
        var productId: Long? = null,
        var productName: String? = null,
        var productPath: String? = null
)
