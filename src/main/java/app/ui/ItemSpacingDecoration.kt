/*
 * Sets custom outer spacing on the first and last items of a list and uses each view's own padding
 * as the offset on its other sides. Views that no longer have an adapter position get no offsets
 * from this decoration.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    private val firstItemLeft: Int, private val lastItemRight: Int
) : RecyclerView.ItemDecoration() {
    private val middleLeft = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val count = state.itemCount
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition != RecyclerView.NO_POSITION) {
            when {
                // The first branch wins when the list has a single item. That item gets
                // firstItemLeft, and lastItemRight is not applied.
                adapterPosition == 0 -> outRect.set(
                    firstItemLeft, view.paddingTop, view.paddingRight, view.paddingBottom
                )
                count > 0 && adapterPosition == count - 1 -> outRect.set(
                    view.paddingLeft, view.paddingTop, lastItemRight, view.paddingBottom
                )
                else -> outRect.set(
                    if (middleLeft != 0) middleLeft else view.paddingLeft, view.paddingTop, view.paddingRight,
                    view.paddingBottom
                )
            }
        }
    }
}
