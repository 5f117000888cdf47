/*
 * Handles a home-screen listing tap by pushing a header copy with the listing's region to the top
 * search view model, then requesting search dates.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import io.galrerio.rentals.refactor.data.ListingItem

class SearchHomeListingClickFunction(private val fragment: SearchHomeFragment) : (ListingItem) -> Unit {
    override fun invoke(p0: ListingItem) {
        with(fragment) {
            with(getTopSearchViewModel()) {
                // A null headerSelection passes null to updateHeaderItem, and requestSearchDates
                // still runs afterwards.
                updateHeaderItem(headerSelection.value?.copy(region = p0.regionItem))
            }
            requestSearchDates()
        }
    }
}
