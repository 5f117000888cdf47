package app.listeners

import android.view.View
import android.view.ViewTreeObserver
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * Layout listener for filter.
 */
class SearchFilterLayoutListener(layout: View, val fragment: SearchFilterFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    val view: View = layout

    override fun onGlobalLayout() {
        // Layout passes before the view has a size are skipped.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // The listener removes itself, so the visible height of the form is recorded only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.contentHeight = view.measuredHeight
            // Both layout listeners call this after storing their own height, so the dates card
            // is resized once both are known.
            SearchFilterFragment.adjustDatesFocusHeight(fragment)
        }
    }
}
