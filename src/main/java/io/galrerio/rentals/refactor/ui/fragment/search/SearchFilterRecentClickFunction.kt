/*
 * Handles a tap on a recent destination by copying the current header selection with that item's
 * region, dates, guests and ages. It passes the copy through applyTopFilter and stores the result
 * as the saved value "search top filter". It then pops back to the previous screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.RecentDestinationItem

class SearchFilterRecentClickFunction(private val fragment: SearchFilterDestinationFragment) : (RecentDestinationItem) -> Unit {
    override fun invoke(p0: RecentDestinationItem) {
        with(fragment) {
            // When headerSelection.value is null nothing happens; otherwise region, dates,
            // guests and ages come from the recent item.
            searchViewModel.headerSelection.value?.copy(
                region = p0.regionItem,
                checkIn = p0.checkIn,
                checkOut = p0.checkOut,
                adults = p0.guests,
                childrenAges = p0.ages
            )?.let {
                // The flag is set, the value saved and the stack popped only when a header
                // selection exists.
                filterViewModel.isFirstLoad = true
                // With a null navController neither the save nor the pop happens, but isFirstLoad
                // is already set.
                navController?.putSavedValue("search top filter", applyTopFilter(it))
                navController?.popBackStack()
            }
        }
    }
}
