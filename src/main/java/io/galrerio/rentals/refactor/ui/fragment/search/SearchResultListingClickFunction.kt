/*
 * Handles a tap on a search result listing. It records the selection with the result view model
 * and logs the promo code. When isReservationReference is true, it opens apartment details with
 * the listing header and a copy of the calendar header item.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import androidx.navigation.fragment.FragmentNavigator
import app.listeners.ActionOpenApartmentDetails2
import io.galrerio.rentals.refactor.data.ListingResultItem

class SearchResultListingClickFunction(
    private val fragment: SearchResultFragment,
) : (ListingResultItem, FragmentNavigator.Extras) -> Unit {

    override fun invoke(listing: ListingResultItem, extras: FragmentNavigator.Extras) {
        with(fragment) {
            // Tracking and logging run even when navigation is skipped.
            searchResultViewModel.trackItemSelected(listing)
            logging.AppLogger.log("onListingClicked promocode -> ${listing.promoCodeStatus?.promoCode}")
            // The promo code is kept only when resultCode equals "success"; a null status or any
            // other code yields "", replacing the header's promo code. requireHeaderItem is called
            // only on this branch.
            if (isReservationReference()) navController?.navigate(
                ActionOpenApartmentDetails2(
                    apartmentHeader = listing.apartmentHeader,
                    topSearchHeaderItem = calendarViewModel.requireHeaderItem().copy(
                        promoCode = if (listing.promoCodeStatus?.resultCode == "success") listing.promoCodeStatus.promoCode else ""
                    )
                )
            )
        }
    }
}
