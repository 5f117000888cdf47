/*
 * Waits half a second and then sends a NavigateBooking action with the given params. The caller
 * stays suspended for the whole delay.
 */
package app.booking

import kotlinx.coroutines.delay
import io.galrerio.rentals.refactor.data.booking.BookingParams
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction

internal suspend fun ApartmentDetailsViewModel.navigateBooking(params: BookingParams) {
    // Short pause before opening the booking screen
    delay(500L)
    sendAction(ApartmentDetailsAction.NavigateBooking(params))
}
