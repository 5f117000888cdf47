package app.listeners

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterDestinationFragment
import io.galrerio.rentals.refactor.ui.view.LoadView

/**
 * Shows the destination list, its progress or its error view for each state of the search.
 */
class SearchFilterLoadStateObserver(private val fragment: SearchFilterDestinationFragment) : (PagerState) -> Unit {
    override fun invoke(state: PagerState) {
        (fragment.binding.loadView as LoadView).setViewState(state)
    }
}
