/*
 * Function object that turns a tapped trip action item into a navigation from the itinerary
 * fragment. The destination is chosen by the item's integer type code, and the trip is passed from
 * the fragment's nav args. Codes other than 2, 4, 5 and 8 do nothing, and every branch is skipped
 * when the nav controller is null.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import app.directions.ToCancelBookingGuest
import app.directions.ToCancelBookingHost
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.trip.TripActionItem
import app.navigation.ActionContactHost
import app.navigation.ActionTripPendingCancel
import app.navigation.ActionTripReceipt

class TripMoreActionRef(val fragment: TripItineraryFragment) : (TripActionItem) -> Unit {
    override fun invoke(it: TripActionItem) {
        with(fragment) {
            // Dispatches on the action type code of the selected item
            when (it.type) {
                5 -> {
                    navController?.let { controller ->
                        val item = ApartmentHostGuestItem.parser(navArgs.trip.host, listingId = navArgs.trip.listing.apartmentHeader.listingId)
                        controller.navigate(
                                ActionContactHost(item))
                    }
                }
                2 ->
                    navController?.navigate(ActionTripReceipt(navArgs.trip))

                8 ->
                    navController?.navigate(ActionTripPendingCancel(navArgs.trip))

                4 -> {
                    // Compares the trip host's account id with the signed-in user's. When they
                    // match, the host cancellation flow opens; otherwise the guest one does.
                    if (viewModel.trip.host.accountId
                            == viewModel.userUtilService.currentUser.account_id)
                        navController?.navigate(ToCancelBookingHost(navArgs.trip))
                    else
                        navController?.navigate(ToCancelBookingGuest(navArgs.trip))

                }
            }
        }
    }
}
