package app.listeners

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * Layout listener for filter.
 */
class SearchFilterLayoutListener(layout: LinearLayout, val fragment: SearchFilterFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    val view: View = layout

    override fun onGlobalLayout() {
        // Layout passes before the view has a size are skipped.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // The listener removes itself, so the header height is recorded only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.headerHeight = fragment.binding.headerView.measuredHeight
            // Both layout listeners call this after storing their own height, so the card layout
            // is recomputed after each measurement.
            SearchFilterFragment.updateCardLayout(fragment)
        }
    }
}
