package io.galrerio.rentals.refactor.ui.fragment.search

import io.galrerio.rentals.refactor.data.ListingItem

class SearchHomeListingClickFunction(private val fragment: SearchHomeFragment) : (ListingItem) -> Unit {
    override fun invoke(p0: ListingItem) {
        with(fragment) {
            with(searchCalendarViewModel) {
                // A null header selection passes null to updateHeaderItem; requestSearchDates
                // still runs afterwards.
                updateHeaderItem(headerSelection.d()?.copy(regionItem = p0.regionItem))
            }
            requestSearchDates()
        }
    }
}
