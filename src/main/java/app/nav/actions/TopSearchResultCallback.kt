/*
 * Applies a returned top search header to the day container and view model, then reloads the data;
 * unlike the contact-host variant, it sends no action.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment
import logging.AppLogger as AppLog

class TopSearchResultCallback(private val fragment: ApartmentDetailsFragment): (TopSearchHeaderItem)->Unit {
  override fun invoke(p0: TopSearchHeaderItem) {
    AppLog.verbose("getNavigationResult<TopSearchHeaderItem>")
    fragment.dayContainer.updateHeaderItem(p0)
    fragment.viewModel.setTopSearchHeader(p0)
    fragment.viewModel.loadData(true)
  }
}
