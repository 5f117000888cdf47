/*
 * Handles a tap on a large listing card by handing the card to the home fragment's
 * setRegionFromListing, with nothing else done here.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import io.galrerio.rentals.refactor.data.ListingItemBig

class SearchHomeBigListingClickFunction(private val fragment: SearchHomeFragment) : (ListingItemBig) -> Unit {
    override fun invoke(p0: ListingItemBig) {
        with(fragment) {
            setRegionFromListing(p0)
        }
    }
}
