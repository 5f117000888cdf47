package io.galrerio.rentals.refactor.ui.fragment.search

import extensions.putSavedValue
import io.galrerio.rentals.refactor.data.RecentDestinationItem

class SearchFilterRecentClickFunction(private val fragment: SearchFilterDestinationFragment) : (RecentDestinationItem) -> Unit {
    override fun invoke(p0: RecentDestinationItem) {
        with(fragment) {
            // When headerSelection.d() returns null nothing happens; otherwise region, dates,
            // guests and ages come from the recent item.
            searchViewModel.headerSelection.d()?.copy(
                regionItem = p0.regionItem,
                checkInDate = p0.checkInDate,
                checkOutDate = p0.checkOutDate,
                guests = p0.guests,
                ages = p0.ages
            )?.let {
                filterViewModel.isFirstLoad = true
                navController?.putSavedValue("search top filter", applyTopFilter(it))
                navController?.p()
            }
        }
    }
}
