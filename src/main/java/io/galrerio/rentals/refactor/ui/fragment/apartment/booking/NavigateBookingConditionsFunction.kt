/*
 * Wraps the booking fragment's navigateBookingConditions as a no-argument callback.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

class NavigateBookingConditionsFunction(private val fragment: Booking2023Fragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateBookingConditions()
    }
}
