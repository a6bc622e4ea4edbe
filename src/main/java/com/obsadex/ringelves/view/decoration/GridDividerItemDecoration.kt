/*
 * Splits hSpace between neighbouring cells so that every cell loses the same width.
 */
package com.obsadex.ringelves.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of a grid of spanCount columns: hSpace across, vSpace down. */
class GridDividerItemDecoration(private val spanCount: Int, private val hSpace: Int, private val vSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With 3 columns and hSpace 30: column 0 gets 0 left and 20 right, column 1 gets 10 and
        // 10, column 2 gets 20 and 0. Each cell loses 20, and neighbours sit 30 apart. Only rows
        // after the first get vSpace on top.
        outRect.left = column * hSpace / spanCount
        outRect.right = hSpace - (column + 1) * hSpace / spanCount
        if (position >= spanCount) outRect.top = vSpace
    }
}
