/*
 * Adds item decorations to a RecyclerView: a colored divider line and even spacing for grids. Each
 * decoration reserves space in getItemOffsets, and the divider also paints into that space in
 * onDraw.
 */
package com.elmetor.libframework.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A line of the given color and size after each item (after the last one too if includeLast). */
fun RecyclerView.divider(color: Int, size: Int, includeLast: Boolean) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        // The last adapter position, itemCount - 1, gets no line unless includeLast is set. With 5
        // items, position 4 is skipped.
        private fun hasLine(view: View, parent: RecyclerView): Boolean =
            includeLast || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

        // Only a horizontal LinearLayoutManager, or a subclass such as GridLayoutManager, counts
        // as horizontal. Any other layout gets its lines below the items.
        private fun horizontal(parent: RecyclerView) =
            (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (!hasLine(view, parent)) return
            if (horizontal(parent)) outRect.right = size else outRect.bottom = size
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (!hasLine(child, parent)) continue
                if (horizontal(parent)) {
                    c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
                } else {
                    c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
                }
            }
        }
    })
}

/** Equal space between the cells of a grid of spanCount columns (and around it if includeEdge). */
fun RecyclerView.dividerGridSpace(spanCount: Int, space: Int, includeEdge: Boolean) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Assumes each item takes one span in position order, so position % spanCount gives
            // its column.
            val column = position % spanCount
            if (includeEdge) {
                // Example with spanCount 3 and space 12: the columns get left/right 12/4, 8/8 and
                // 4/12, so each inner gap is 12, and so are the outer edges.
                outRect.left = space - column * space / spanCount
                outRect.right = (column + 1) * space / spanCount
                if (position < spanCount) outRect.top = space
                outRect.bottom = space
            } else {
                // The same example without edges gives 0/8, 4/4 and 8/0, leaving 12 between
                // columns and none at the sides.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                if (position >= spanCount) outRect.top = space
            }
        }
    })
}
