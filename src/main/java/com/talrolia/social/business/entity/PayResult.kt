/*
 * payType and payResult are both nullable strings that stay null unless a caller supplies them.
 */
package com.talrolia.social.business.entity

data class PayResult(var payType: String? = null, var payResult: String? = null)
