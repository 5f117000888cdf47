/*
 * Stores the card's measured height on the filter fragment once layout gives it a real size, then
 * asks the fragment to resize the dates card.
 */
package app.listeners

import android.view.View
import android.view.ViewTreeObserver
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * Layout listener for card view.
 */
class SearchFilterCardLayoutListener(card: View, val fragment: SearchFilterFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    val view: View = card

    override fun onGlobalLayout() {
        // Passes with zero width or height are ignored, and the listener stays attached until one
        // reports a real size.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.scrollHeight = view.measuredHeight
            SearchFilterFragment.adjustDatesFocusHeight(fragment)
        }
    }
}
