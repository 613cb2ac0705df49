package qncx.external.common.network.model

/**
 * One page of a paged list as the backend sends it.
 */
data class Page<T>(
    var content: List<T>? = null,
    var totalPages: Int? = null,
    var totalElements: Long? = null,
    var number: Int? = null,
    var size: Int? = null,
)
