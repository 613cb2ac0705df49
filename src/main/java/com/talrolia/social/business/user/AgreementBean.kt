/*
 * Holds agreement data: nullable tpye and content, both null by default.
 */
package com.talrolia.social.business.user

data class AgreementBean(
    var tpye: String? = null,
    var content: String? = null
)
