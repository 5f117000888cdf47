package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import logging.AppLogger

class FilterPlusResultListener(private val fragment: SearchResultMapFragment) : Function1<TopSearchHeaderItem, Unit> {

    override fun invoke(topSearchItem: TopSearchHeaderItem) {
        with(fragment) {
            AppLogger.verbose("getNavigationResult -> TAG_SEARCH_TOP_FILTER_PLUS")
            // Both flags are set before the header is published.
            shouldFitBounds = true
            ignoreBounds = false
            // Only the map area inside filterData is cleared, so the new region's own box applies.
            // Every other field passes through as received.
            navViewModel.updateHeaderItem(
                topSearchItem.copy(
                    filterData = topSearchItem.filterData.copy(
                        bBox = null
                    )
                ))
        }
    }
}
