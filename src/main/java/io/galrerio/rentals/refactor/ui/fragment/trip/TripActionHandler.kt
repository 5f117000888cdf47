/*
 * Turns a tapped trip action on the trip details screen into navigation, mostly using the trip
 * from the fragment's arguments, or into a call that contacts the host through the view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import androidx.lifecycle.viewModelScope
import app.navigation.ActionBooking
import app.navigation.ActionLeaveReview
import app.navigation.ActionTripCancelPreview
import app.navigation.ActionTripItinerary
import app.navigation.ActionTripPendingCancel
import app.navigation.ActionTripReceipt
import directions.GlobalToReviews
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.trip.TripActionItem
import kotlinx.coroutines.launch
import navigation.getNavController

/**
 * Maps action type codes to screens. Codes without a branch do nothing.
 */
class TripActionHandler(private val receiver: TripDetailsFragment) : (TripActionItem) -> Unit {

    override fun invoke(item: TripActionItem) {
        // Each navigation branch does nothing when the fragment has no navigation controller.
        when(item.type) {
            1 -> receiver.getNavController()?.navigate(ActionTripItinerary(receiver.args.trip))
            2 -> receiver.getNavController()?.navigate(ActionTripReceipt(receiver.args.trip))
            3 -> {
                // Booking opens only when apartment details are loaded, with default dates built
                // from the empty top search header item.
                receiver.viewModel.apartmentDetails?.run {
                    receiver.getNavController()?.navigate(ActionBooking(this, TopSearchHeaderItem.setDefaultDatesTopFilter(TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY), false, null, null))
                }
            }
            4 -> receiver.getNavController()?.navigate(ActionTripCancelPreview(receiver.args.trip))
            5 -> {
                receiver.viewModel.run {
                    // contactHost runs in a coroutine in the view model's scope, so it keeps going
                    // after this handler returns and is cancelled when the view model is cleared.
                    viewModelScope.launch {
                        contactHost()
                    }
                }
            }
            6 -> receiver.getNavController()?.navigate(ActionLeaveReview(
                receiver.args.trip))
            7 -> receiver.getNavController()?.navigate(GlobalToReviews(true))
            8 -> receiver.getNavController()?.navigate(ActionTripPendingCancel(receiver.args.trip))
        }
    }
}
