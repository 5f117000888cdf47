/*
 * Draws a divider under chosen children of a RecyclerView. The divider spans the list's width
 * inside its padding.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class ChildDividerDecoration(
    private val divider: Drawable?,
    private val excludedIds: Array<Int>?
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            for (i in 0 until parent.childCount) {
                // A child gets a divider only when its view id appears in the array. With a null
                // array, the result is -1 and nothing is drawn.
                val isExcluded = excludedIds?.indexOfFirst {
                    it == parent.getChildAt(i).id
                } ?: -1
                if (isExcluded != -1) {
                    val params =
                        parent.getChildAt(i).layoutParams as RecyclerView.LayoutParams
                    // The divider starts just below the child's bottom margin and is as tall as
                    // the drawable's intrinsic height. Nothing reserves item space for it, so it
                    // overlaps whatever lies below.
                    val top = parent.getChildAt(i).bottom + params.bottomMargin
                    val bottom = top + it.intrinsicHeight
                    it.setBounds(left, top, right, bottom)
                    it.draw(canvas)
                }
            }
        }
    }
}
