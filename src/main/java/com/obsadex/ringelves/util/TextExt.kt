/*
 * Small text helpers: spannable builders, dp and sp to pixel conversions truncated to whole
 * pixels, and an input check.
 */
package com.obsadex.ringelves.util

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.cssq.base.util.ToastUtil

fun buildSpannableString(block: SpannableStringBuilder.() -> Unit): CharSequence = SpannableStringBuilder().apply(block)

/** Pixels for dp. */
val Int.dp: Int get() = dp(this)

/** Pixels for sp. */
val Int.sp: Int get() = (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()

/** Whether the text can be saved; an empty one is refused with the field's hint as the message. */
fun String.isValidInput(hint: String): Boolean {
    // isBlank treats whitespace-only text as empty, so input of two spaces shows the hint and
    // returns false.
    if (isBlank()) ToastUtil.showShort(hint)
    return isNotBlank()
}
