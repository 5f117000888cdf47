/*
 * A linear layout manager that lays items out horizontally, lets callers switch off scrolling
 * through scrollEnabled, and runs its smooth scrolls with a DisableScrollSmoothScroller that is
 * given this manager.
 */
package io.galrerio.rentals.refactor.ui.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DisableScrollSmoothScroller

class LayoutManagerDisableScroll(context: Context?) :
    LinearLayoutManager(context, VERTICAL, false) {
    // Flag to disable scrolling when needed
    var scrollEnabled = true

    // Read by the smooth scroller started in smoothScrollToPosition.
    val scrollFactor: Float

    init {
        scrollFactor = 25f
        // The superclass is built as VERTICAL, but this line resets it, so the list lays out
        // horizontally.
        orientation = HORIZONTAL
    }

    override fun canScrollHorizontally(): Boolean {
        // While scrollEnabled is false, neither axis reports that it can scroll, so RecyclerView
        // ignores user drags and flings.
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val disableScrollSmoothScroller = DisableScrollSmoothScroller(this, recyclerView.context)
        disableScrollSmoothScroller.targetPosition = position
        startSmoothScroll(disableScrollSmoothScroller)
    }
}
