/*
 * Passes each received string straight to the booking fragment's trackPurchase.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class PurchaseTrackingHandler(
    private val fragment: Booking2023Fragment
) : Function1<String, Unit> {
    override fun invoke(param: String) {
        fragment.trackPurchase(param)
    }
}
