/*
 * Wraps the received string in BookingTextDirections and passes it to the fragment's
 * navController, doing nothing when navController is null.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class BookingNavigationHandler(
    private val fragment: Booking2023Fragment
) : Function1<String, Unit> {
    override fun invoke(param: String) {
        fragment.navController?.o(BookingTextDirections(param))
    }
}
