/*
 * A small builder for styled text. buildSpan runs a block on a SpanBuilder, and each appendStyled
 * call appends a piece and covers exactly that range with the spans its SpanStyle asks for. Pieces
 * are laid end to end in call order, and build returns the accumulated text.
 */
package com.obsadex.ringelves.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View

/** How one appended piece of text looks and what a tap on it does. */
class SpanStyle {
    var textColor: Int? = null
    /** The size in pixels. */
    var textSize: Int? = null
    var typeface: Typeface? = null
    var strikeThrough = false
    var onClick: (() -> Unit)? = null
}

class SpanBuilder {
    val text = SpannableStringBuilder()

    fun build(): CharSequence = text
}

fun buildSpan(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)

fun SpanBuilder.appendStyled(piece: String, style: SpanStyle.() -> Unit) {
    // start is taken before appending, so each span covers only the new piece. EXCLUSIVE_EXCLUSIVE
    // keeps later appends from inheriting it.
    val start = text.length
    text.append(piece)
    val spanStyle = SpanStyle().apply(style)
    spanStyle.textColor?.let { text.setSpan(ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    spanStyle.textSize?.let { text.setSpan(AbsoluteSizeSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    // Only the typeface's bold and italic bits carry over; StyleSpan does not change the font
    // family.
    spanStyle.typeface?.let { text.setSpan(StyleSpan(it.style), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    if (spanStyle.strikeThrough) text.setSpan(StrikethroughSpan(), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spanStyle.onClick?.let { click ->
        text.setSpan(object : ClickableSpan() {
            // Taps reach onClick only if the TextView has a movement method such as
            // LinkMovementMethod.
            override fun onClick(widget: View) = click()
            // super is not called, so the link colour and underline are never applied. The piece
            // keeps textColor, or the paint's existing colour.
            override fun updateDrawState(ds: TextPaint) {
                spanStyle.textColor?.let { ds.color = it }
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun SpanBuilder.appendPlain(piece: String) {
    text.append(piece)
}
