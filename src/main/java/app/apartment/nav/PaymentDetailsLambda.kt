/*
 * Shows the payment details view only when the short details item carries payment data.
 */
package app.apartment.nav

import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

internal class PaymentDetailsLambda(private val fragment: BreakdownPriceFragment) : (ApartmentDetailsShortItem) -> Unit {
    override operator fun invoke(it: ApartmentDetailsShortItem) {
        fragment.binding.paymentDetails.isVisible = it.payment != null
        // setPaymentData is still called with null after the view has been hidden.
        fragment.binding.paymentDetails.setPaymentData(it.payment)
    }

}
