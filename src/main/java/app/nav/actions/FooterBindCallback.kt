/*
 * Binds a short apartment item into the fragment's footer view along with the view model's current
 * top search header, with underlining off; imageView must be an ApartmentFooterView2023 for the
 * cast.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class FooterBindCallback(private val fragment: ApartmentDetailsFragment): (ApartmentDetailsShortItem)->Unit {
  override fun invoke(p0: ApartmentDetailsShortItem) {
    (fragment.binding.imageView as ApartmentFooterView2023).bind(p0, fragment.viewModel.topSearchHeader, shouldUnderline = false)
  }
}
