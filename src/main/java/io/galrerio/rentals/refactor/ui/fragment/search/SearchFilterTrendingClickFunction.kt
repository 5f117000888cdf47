/*
 * Handles a tap on a trending listing in the same way as the recent-destination handler, except
 * that only the region of the header selection is replaced before saving and popping.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.ListingItem

class SearchFilterTrendingClickFunction(private val fragment: SearchFilterDestinationFragment) : (ListingItem) -> Unit {
    override fun invoke(p0: ListingItem) {
        with(fragment) {
            // A null header selection makes the whole tap a no-op.
            searchViewModel.headerSelection.value?.copy(region = p0.regionItem)?.let {
                filterViewModel.isFirstLoad = true
                navController?.putSavedValue("search top filter", applyTopFilter(it))
                navController?.popBackStack()
            }
        }
    }
}
