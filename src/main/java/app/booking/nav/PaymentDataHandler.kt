/*
 * Hands each received ApartmentPaymentData unchanged to the fragment's paymentDetails view through
 * setPaymentData.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class PaymentDataHandler(
    private val fragment: Booking2023Fragment
) : Function1<ApartmentPaymentData, Unit> {
    override fun invoke(param: ApartmentPaymentData) {
        fragment.binding.paymentDetails.setPaymentData(param)
    }
}
