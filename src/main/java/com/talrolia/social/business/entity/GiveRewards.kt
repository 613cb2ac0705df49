/*
 * Describes a reward grant that can travel through Java serialization.
 */
package com.talrolia.social.business.entity

import java.io.Serializable

/**
 * paymentType is "income" unless a caller supplies another value.
 */
data class GiveRewards(
    var amount: Int? = null,
    var livenessAmount: Int? = null,
    var paymentType: String = "income",
    var remark: String? = null,
    var source: String? = null,
    var type: String? = null
) : Serializable
