/*
 * Adds a fixed gap after every item except the last in a linear list. The gap goes below each
 * item, or above it when the layout is reversed.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // This assumes a LinearLayoutManager and an attached adapter. Without them, the cast or
        // the !! throws.
        val reversed = (parent.layoutManager as LinearLayoutManager).reverseLayout
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = parent.adapter!!.itemCount - 1
        when {
            // A reversed layout stacks items from the bottom up, so the gap goes on the top edge
            // to keep it between neighbours.
            reversed -> {
                if (position != lastPosition) {
                    outRect.top = spacing
                }
            }
            else -> {
                if (position != lastPosition) {
                    outRect.bottom = spacing
                }
            }
        }
    }
}
