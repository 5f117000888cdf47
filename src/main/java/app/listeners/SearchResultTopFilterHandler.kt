/*
 * Handles the top-filter navigation result by logging it and handing the search parameters to the
 * calendar view model as the header item.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import logging.AppLogger as AppLog

class SearchResultTopFilterHandler(private val f: SearchResultFragment) : (TopSearchHeaderItem) -> Unit {
  override fun invoke(searchParameters: TopSearchHeaderItem) {
    AppLog.log("getNavigationResult -> TAG_SEARCH_TOP_FILTER")
    f.calendarViewModel.updateHeaderItem(searchParameters)
  }

}
