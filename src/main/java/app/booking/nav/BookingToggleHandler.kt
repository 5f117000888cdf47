/*
 * Reacts to a boolean from the booking fragment. true runs checkout validation; false loads
 * payment methods and then marks the booking as checked on the view model.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class BookingToggleHandler(
    private val fragment: Booking2023Fragment
) : Function1<Boolean, Unit> {
    override fun invoke(param: Boolean) {
        val viewModel = fragment.viewModel
        if (param) {
            viewModel.validateCheckout()
        } else {
            // Launched in the view model's coroutine scope
            viewModel.initPaymentMethods()
            viewModel.setBookingChecked(true)
        }
    }
}
