/*
 * A no-argument function object for the booking fragment that runs validateCheckout only while
 * isRulesOpen is true.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class ValidateCheckoutAction(
    val fragment: Booking2023Fragment
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            if (viewModel.isRulesOpen)
                viewModel.validateCheckout()
        }
    }
}
