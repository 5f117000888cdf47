/*
 * Opens the search destination for a tapped header item via OpenSearchAction, and does nothing
 * when the fragment has no nav controller.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

class FilterHeaderItemLambda(
    private val filterFragment: FilterFragment2023
) : (TopSearchHeaderItem) -> Unit {

    override fun invoke(item: TopSearchHeaderItem) {
        filterFragment.navController?.navigate(
            OpenSearchAction(item)
        )
    }
}
