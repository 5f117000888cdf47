/*
 * Applies a chosen payment to the map fragment. It stores the payment in the view model, refreshes
 * the footer after that, and then hands it to putSavedValue under "payment data". The save is
 * skipped when navController is null.
 */
package app.apartment.nav

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentMap2023Fragment

class ApartmentPaymentHandler(private val fragment: ApartmentMap2023Fragment) : (ApartmentPaymentData) -> Unit {
    override fun invoke(p1: ApartmentPaymentData) {
        fragment.apartmentViewModel.setPaymentData(p1)
        fragment.updateFooter()
        fragment.navController?.putSavedValue("payment data", p1)
    }
}
