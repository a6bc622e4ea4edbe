/*
 * View and TextView shortcuts for visibility, pixel sizes, compound drawables and bold or regular
 * text.
 */
package com.obsadex.ringelves.util

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.cssq.ad.rewardvideo.toColor

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Pixels for dp. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

fun String.colorOf(): Int = toColor()

/**
 * Passing 0 for the other slots clears them, so setting one drawable removes any on the other
 * sides. The slot is the left one, not a start that follows layout direction.
 */
fun setDrawableStart(view: TextView, @DrawableRes res: Int) = view.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)

fun setDrawableEnd(view: TextView, @DrawableRes res: Int) = view.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)

fun clearDrawables(view: TextView) = view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

fun ImageView.loadLocalCover(@DrawableRes res: Int) = setImageResource(res)

/** The bold text of a label, such as a member combo's name. */
fun TextView.applyTextStyle() {
    typeface = android.graphics.Typeface.DEFAULT_BOLD
}

/** The regular text of a label that is not chosen. */
fun TextView.normal() {
    typeface = android.graphics.Typeface.DEFAULT
}
