/*
 * Hands a host/guest item straight to the view model's contactHost, reading or changing nothing
 * else in the fragment.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class HostGuestCallback(private val fragment: ApartmentDetailsFragment): (ApartmentHostGuestItem)->Unit {
  override fun invoke(p0: ApartmentHostGuestItem) {
    fragment.viewModel.contactHost(p0)
  }
}
