/*
 * Stores a header chosen on the map screen in the navigation view model, after asking the map to
 * fit its bounds.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment

class MapSearchHeaderListener(private val fragment: SearchResultMapFragment) : Function1<TopSearchHeaderItem, Unit> {

    override fun invoke(headerItem: TopSearchHeaderItem) {
        with(fragment) {
            shouldFitBounds = true
            navViewModel.updateHeaderItem(headerItem)
        }
    }
}
