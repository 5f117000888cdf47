package ui

import io.galrerio.rentals.refactor.data.ListingResultItem

/** The search map's listing markers: which listing is selected, and a tap on one. */
interface MapResultCallbacks {
    fun isItemVisible(listing: ListingResultItem): Boolean

    fun onMarkerSelected(item: ListingResultItem)
}
