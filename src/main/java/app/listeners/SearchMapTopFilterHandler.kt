/*
 * Receives filtered search parameters, logs the event, tells the map to refit its bounds, then
 * passes them to the navigation view model.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import logging.AppLogger as AppLog

class SearchMapTopFilterHandler(private val f: SearchResultMapFragment) : (TopSearchHeaderItem) -> Unit {
  override fun invoke(searchParameters: TopSearchHeaderItem) {
    AppLog.log("getNavigationResult -> TAG_SEARCH_TOP_FILTER_FILTERED")
    f.shouldFitBounds = true
    f.navViewModel.updateHeaderItem(searchParameters)
  }

}
