/*
 * Zero-argument function object that sends the trip-help action to the receipt view model when
 * invoked.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import io.galrerio.rentals.refactor.data.common.action.trip.TripAction
import app.trips.viewmodel.TripReceiptViewModel

class TripHelpRef(val viewModel: TripReceiptViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendAction(TripAction.TRIP_HELP)
    }

}
