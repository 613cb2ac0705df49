package qncx.external.common.widget.colortext

/** Told which hot word of a text was tapped (its index among the hot words given). */
interface ITextviewClickable {
    fun onSpanClick(position: Int)
}
