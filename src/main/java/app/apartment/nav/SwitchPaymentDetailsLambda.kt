/*
 * Shows the payment details view only when the switch details item has payment data, and passes
 * that payment to the view whether or not it is null.
 */
package app.apartment.nav

import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

internal class SwitchPaymentDetailsLambda(private val fragment: BreakdownPriceFragment) : (SwitchDetailsItem) -> Unit {
    override operator fun invoke(it: SwitchDetailsItem) {
        fragment.binding.paymentDetails.isVisible = it.payment != null
        fragment.binding.paymentDetails.setPaymentData(it.payment)
    }

}
