package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * Search filter close click listener.
 */
class SearchFilterClickListener2(val fragment: SearchFilterFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 only collapses the filter. Any other mode clears the selections and resets the
        // header to a fresh copy of the empty item.
        when (mode) {
            0 -> fragment.collapseFilter()
            else -> {
                fragment.clearSelections()
                fragment.headerViewModel().setItem(TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy())
            }
        }
    }
}
