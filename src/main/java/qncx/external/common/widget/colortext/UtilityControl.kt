/*
 * Wraps the text in a SpannableString and covers each occurrence of each hot word with a
 * ClickableSpan. Each span paints the word in the given colour without underline and reports the
 * word's array index. LinkMovementMethod is then set so that taps reach the spans.
 */
package qncx.external.common.widget.colortext

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Shows a text with its hot words coloured and tappable. */
object UtilityControl {
    fun setHotWordsText(tv: TextView, text: String, hot: String, @ColorRes color: Int, clickable: ITextviewClickable) =
        setHotWordsText(tv, text, arrayOf(hot), color, clickable)

    fun setHotWordsText(tv: TextView, text: String, hot: Array<String>, @ColorRes color: Int, clickable: ITextviewClickable) {
        // The colour resource is resolved once and shared by every span.
        val colour = ContextCompat.getColor(tv.context, color)
        val span = SpannableString(text)
        hot.forEachIndexed { i, word ->
            var at = text.indexOf(word)
            while (at >= 0) {
                span.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = clickable.onSpanClick(i)
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = colour
                        ds.isUnderlineText = false
                    }
                }, at, at + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                at = text.indexOf(word, at + word.length)
            }
        }
        tv.text = span
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
