/*
 * Clears the map's filtered entities whenever the pager reports an empty state.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment
import app.calendar.state.PagerState

/**
 * Handles empty map state.
 */
class SearchResultStateHandler(val fragment: SearchResultMapFragment) : Function1<PagerState?, Unit> {
    override fun invoke(state: PagerState?) {
        // Null and every other state leave the map's entities unchanged.
        if (state is PagerState.EmptyState) {
            fragment.mapViewModel.setFilteredEntities(emptyList())
        }
    }
}
