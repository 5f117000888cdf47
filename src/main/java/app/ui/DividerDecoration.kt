/*
 * Reserves space between the items of a linear list and paints a divider into that space.
 * getItemOffsets makes the gap, and onDrawOver paints over the items after they are drawn. Both
 * take their orientation from getOrientation.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(
    private val divider: Drawable?, private val insetStart: Int, private val insetEnd: Int
) : RecyclerView.ItemDecoration() {
    private val drawFirstDivider = false
    private val drawLastDivider = false

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        divider ?: return
        // Position 0 gets no gap, and neither does NO_POSITION (-1), which is also below 1. Every
        // later item gets a gap as thick as the divider, above it in a vertical list or to its
        // left in a horizontal one.
        if (parent.getChildAdapterPosition(view) < 1) return

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.intrinsicHeight
        } else {
            outRect.left = divider.intrinsicWidth
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider ?: return

        val orientation = getOrientation(parent)
        val childCount = parent.childCount
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        val size: Int
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.intrinsicHeight
            // The cross-axis extent follows the list's padding when both insets are zero.
            // Otherwise it follows the insets: width 1080, insetStart 48 and insetEnd 16 give left
            // 48 and right 1064.
            if (insetStart == 0 && insetEnd == 0) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
            } else {
                left = insetStart
                right = parent.width - insetEnd
            }
        } else {
            size = divider.intrinsicWidth
            if (insetStart == 0 && insetEnd == 0) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
            } else {
                top = insetStart
                bottom = parent.height - insetEnd
            }
        }

        // With drawFirstDivider false, the loop starts at the second attached child. The first
        // visible child gets no divider above it.
        for (i in (if (drawFirstDivider) 0 else 1) until childCount) {
            val child = parent.getChildAt(i)
            val params =
                child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider is size pixels thick, ending at the child's top edge minus its top
                // margin.
                top = child.top - params.topMargin - size
                bottom = top + size
            } else {
                // Horizontal case: with child.left 300, leftMargin 0 and size 2, the divider
                // covers x from 298 to 300. That fills the gap getItemOffsets reserved.
                left = child.left - params.leftMargin - size
                right = left + size
            }
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }

        if (drawLastDivider && childCount > 0) {
            val child = parent.getChildAt(childCount - 1)
            val params =
                child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.bottom + params.bottomMargin
                bottom = top + size
            } else {
                left = child.right + params.rightMargin
                right = left + size
            }
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    companion object {
        /**
         * Any subclass of LinearLayoutManager, such as GridLayoutManager, passes this check. Any
         * other manager, or none, throws.
         */
        fun getOrientation(parent: RecyclerView): Int =
            when (val layoutManager = parent.layoutManager) {
                is LinearLayoutManager -> layoutManager.orientation
                else -> throw IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager."
                )
            }
    }
}
