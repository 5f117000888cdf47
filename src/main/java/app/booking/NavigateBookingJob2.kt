/*
 * Sends the navigate-to-booking action with the given booking params after a fixed 500 ms pause,
 * which suspends only the calling coroutine.
 */
package app.booking

import io.galrerio.rentals.refactor.data.booking.BookingParams
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import kotlinx.coroutines.delay

class NavigateBookingJob2(
    private val viewModel: SwitchDetailsViewModel,
    private val bookingParams: BookingParams
) {
    suspend fun run() {

        delay(500L)

        viewModel.sendAction(ApartmentDetailsAction.NavigateBooking(bookingParams))
    }
}
