/*
 * Serializable holder of a name, a TurntableItem list and a source that defaults to "user".
 */
package com.talrolia.social.business.entity

import java.io.Serializable

data class TurntableCreateParams(
    var name: String? = null,
    var prizeDTOS: List<TurntableItem>? = null,
    var source: String? = "user"
) : Serializable
