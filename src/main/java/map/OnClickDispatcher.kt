package map

import io.galrerio.rentals.refactor.data.ListingResultItem

/** A map's listing markers: a tap on one, and whether one is shown as selected. */
interface OnClickDispatcher {
    fun onDispatchClick(item: ListingResultItem)

    fun onDispatchClickCheck(value: ListingResultItem): Boolean
}
