/*
 * An immutable set of four edge sizes compared by value, with EMPTY as the all-zero instance.
 */
package qncx.external.common.base.ui

data class Insets(
    val start: Int, val top: Int, val end: Int, val bottom: Int
) {
    companion object {
        val EMPTY = Insets(0, 0, 0, 0)
    }
}
