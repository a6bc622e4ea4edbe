// Stand-in for RecyclerView-FlexibleDivider (com.yqritc, not served): a vertical divider of a size and
// colour between the items of a horizontal list, after the last one too if asked.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalDividerItemDecoration private constructor(
    private val size: Int,
    color: Int,
    private val showLastDivider: Boolean,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.set(0, 0, if (last && !showLastDivider) 0 else size, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            canvas.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
        }
    }

    class Builder(context: Context) {
        private var size = 1
        private var color = 0
        private var showLastDivider = false

        fun size(size: Int) = apply { this.size = size }
        fun color(color: Int) = apply { this.color = color }
        fun showLastDivider() = apply { showLastDivider = true }
        fun build() = VerticalDividerItemDecoration(size, color, showLastDivider)
    }
}
