/*
 * Receives a new TopSearchHeaderItem for the full-screen map and logs it. It sets the fragment's
 * firstLoad to true, then passes the item to hostViewModel.setTopFilter with false as the second
 * argument.
 */
package app.host.fragment

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment
import logging.AppLogger as Logger

internal class HostMapFilterResultHandler(val fragment: HostMapFullScreenFragment) :
    (TopSearchHeaderItem) -> Unit {
    override fun invoke(topSearchHeaderItem: TopSearchHeaderItem) {
        Logger.log("getNavigationResult -> TAG_SEARCH_TOP_FILTER, filter = " + topSearchHeaderItem)
        fragment.firstLoad = true
        fragment.hostViewModel.setTopFilter(
            topSearchHeaderItem,
            false
        )
    }
}
