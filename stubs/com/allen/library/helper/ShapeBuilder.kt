// Stand-in for SuperTextView (com.allen.library, not served): builds a shape background for a view.
package com.allen.library.helper

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

class ShapeBuilder {
    private val drawable = GradientDrawable()
    private val radii = FloatArray(8)
    private var strokeColor = 0
    private var strokeSize = 0
    private var textColor: Int? = null

    fun setSolidColor(color: Int) = apply { drawable.setColor(color) }
    fun setStrokeColor(color: Int) = apply { strokeColor = color }
    fun setStrokeSize(size: Int) = apply { strokeSize = size }
    fun setTextColor(color: Int) = apply { textColor = color }
    fun cornerRadius(radius: Float) = apply { radii.fill(radius) }
    fun setTopLeftRadius(radius: Float) = corner(0, radius)
    fun setTopRightRadius(radius: Float) = corner(2, radius)
    fun setBottomRightRadius(radius: Float) = corner(4, radius)
    fun setBottomLeftRadius(radius: Float) = corner(6, radius)

    private fun corner(index: Int, radius: Float) = apply {
        radii[index] = radius
        radii[index + 1] = radius
    }

    fun intoBackground(view: View) {
        drawable.cornerRadii = radii.copyOf()
        drawable.setStroke(strokeSize, strokeColor)
        view.background = drawable
        textColor?.let { (view as? TextView)?.setTextColor(it) }
    }
}
