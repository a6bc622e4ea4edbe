/*
 * A fixed set of five text-and-background looks, picked by index from shapeStyles. applyShapeStyle
 * paints one onto a TextView through ShapeBuilder. Styles whose solid and stroke colours match
 * show no visible outline.
 */
package com.obsadex.ringelves.util

import android.graphics.Color
import android.widget.TextView
import com.allen.library.helper.ShapeBuilder

/** A text colour on a rounded background with an outline. */
data class ShapeStyle(val textColor: Int, val solidColor: Int, val strokeColor: Int)

/** 0 plain, 1 selected tag, 2 normal tag, 3 empty password cell, 4 filled password cell. */
fun shapeStyles(): List<ShapeStyle> = listOf(
    ShapeStyle(Color.BLACK, Color.WHITE, Color.WHITE),
    ShapeStyle(Color.WHITE, Color.parseColor("#FF5B3D"), Color.parseColor("#FF5B3D")),
    ShapeStyle(Color.parseColor("#333333"), Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2")),
    ShapeStyle(Color.BLACK, Color.WHITE, Color.parseColor("#D8D8D8")),
    ShapeStyle(Color.BLACK, Color.WHITE, Color.parseColor("#FF5B3D")),
)

fun applyShapeStyle(view: TextView, style: ShapeStyle) {
    /**
     * The stroke is one density unit, rounded down but at least 1 px, and the corners are 8 dp. At
     * density 2.75, that is a 2 px stroke and a 22 px radius.
     */
    val density = view.resources.displayMetrics.density
    ShapeBuilder().setSolidColor(style.solidColor).setStrokeColor(style.strokeColor)
        .setStrokeSize(density.toInt().coerceAtLeast(1)).cornerRadius(8 * density)
        .setTextColor(style.textColor).intoBackground(view)
}
