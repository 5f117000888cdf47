/*
 * Draws one shared Drawable below chosen RecyclerView rows, moving its bounds to each matching
 * on-screen child in turn and drawing it over the items.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under the items at [positions] (adapter positions), or, with [include] false,
 * under every item except those.
 */
class PositionDividerDecoration(
    private val divider: Drawable,
    private val positions: List<Int>,
    private val include: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A row with NO_POSITION is skipped; any other row is drawn only when its membership
            // in positions equals include.
            if (position == RecyclerView.NO_POSITION || (position in positions) != include) continue
            // The divider spans intrinsicHeight downward from the child's bottom edge.
            val top = child.bottom
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
