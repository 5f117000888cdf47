/*
 * Replaces only the payment field of the current details value with a copied object; when no
 * details are set yet, null is written back.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class PaymentDataCallback(private val fragment: ApartmentDetailsFragment): (ApartmentPaymentData)->Unit {
  override fun invoke(p0: ApartmentPaymentData) {
    fragment.viewModel.detailsLiveData.value =
      fragment.viewModel.detailsLiveData.value?.copy(payment = p0)
  }
}
