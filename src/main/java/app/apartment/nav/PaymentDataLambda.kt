/*
 * Stores received payment data in the action view model, rebinds the footer and saves the data on
 * the nav controller under "payment data". The view model is updated before bindFooter runs, and
 * the save is skipped when navController is null.
 */
package app.apartment.nav

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentGalleryFragment

internal class PaymentDataLambda(private val fragment: ApartmentGalleryFragment) : (ApartmentPaymentData) -> Unit {
    override operator fun invoke(paymentData: ApartmentPaymentData) {
        fragment.actionViewModel.setPaymentData(paymentData)
        fragment.bindFooter()
        fragment.navController?.putSavedValue("payment data", paymentData)
    }
}
