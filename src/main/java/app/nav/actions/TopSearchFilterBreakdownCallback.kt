/*
 * Applies a header returned from the filter breakdown: the day container and the view model get
 * the new header first, and only then does the data reload with true.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment
import logging.AppLogger as AppLog

class TopSearchFilterBreakdownCallback(private val fragment: ApartmentDetailsFragment): (TopSearchHeaderItem)->Unit {
  override fun invoke(p0: TopSearchHeaderItem) {
    AppLog.verbose("TAG_SEARCH_TOP_FILTER_BREAKDOWN getNavigationResult<TopSearchHeaderItem>")
    fragment.dayContainer.updateHeaderItem(p0)
    fragment.viewModel.setTopSearchHeader(p0)
    fragment.viewModel.loadData(true)
  }
}
