/*
 * Handles a TopSearchHeaderItem navigation result by setting the fragment's locationRequested flag
 * and passing the filter to the host view model's setTopFilter with false.
 */
package app.landing.callbacks

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import logging.AppLogger as AppLog

class TopSearchFilterCallback(
    private val fragment: LandingFragmentNew,
) : (TopSearchHeaderItem) -> Unit {
    override fun invoke(filter: TopSearchHeaderItem) {
        fragment.locationRequested = true
        AppLog.verbose("getNavigationResult -> TAG_SEARCH_TOP_FILTER, filter = $filter")
        fragment.hostViewModel.setTopFilter(filter, false)
    }
}
