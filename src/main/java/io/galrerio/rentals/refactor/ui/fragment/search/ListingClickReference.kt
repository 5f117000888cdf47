/*
 * Handles a tap on a listing result by recording the selection in the search view model and
 * flagging the map fragment to restore its selection, then opening apartment details.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import io.galrerio.rentals.refactor.data.ListingResultItem
import app.listeners.ActionOpenApartmentDetails

class ListingClickReference(private val receiver: SearchResultMapFragment) : (ListingResultItem) -> Unit {
    override fun invoke(listing: ListingResultItem) {
        val apartment = listing
        receiver.searchViewModel.trackItemSelected(apartment)
        val refreshOnResume = true
        receiver.shouldRestoreSelection = refreshOnResume
        val navController = receiver.navController
        // Without a nav controller, the tracking and restore flag still apply, but no navigation
        // happens.
        navController?.let {
            val headerId = receiver.getTopSearchHeader()
            val action = ActionOpenApartmentDetails(apartment.apartmentHeader, headerId)
            it.navigate(action)
        }
    }
}
