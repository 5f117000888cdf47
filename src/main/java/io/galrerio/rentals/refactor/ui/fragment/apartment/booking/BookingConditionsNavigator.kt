/*
 * Callback with no arguments that asks the booking fragment to open its booking conditions screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

class BookingConditionsNavigator(private val fragment: Booking2023Fragment) : Function0<Unit>
{
    override fun invoke()
    {
        fragment.navigateBookingConditions()
    }
}
