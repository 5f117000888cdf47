package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * Search filter button click listener.
 */
class SearchFilterButtonClickListener(val fragment: SearchFilterFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 opens the destination card. Any other mode clears the whole form: the header
        // goes back to the empty item and the calendar drops its dates.
        when (mode) {
            0 -> fragment.setupInitialFocus()
            else -> {
                fragment.searchViewModel.updateHeaderItem(TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)
                fragment.clearDates()
                fragment.setupInitialFocus()
            }
        }
    }
}
