/*
 * Handles pager states from the destination search. For a data list, it copies the first
 * destination's region into the search header and opens the search, while every other state is
 * ignored.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.DestinationItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment
import app.calendar.state.PagerState

class DestinationResultListener(private val fragment: SearchFilterFragment) : Function1<PagerState, Unit> {

    override fun invoke(state: PagerState) {
        with(fragment) {
            when(state) {
                is PagerState.DataList -> {
                    // The first DestinationItem wins. With none, the header stays unchanged and
                    // the search is not run.
                    val geoItem: DestinationItem? = state.items.filterIsInstance<DestinationItem>().firstOrNull()
                    if(geoItem != null) {
                        // copy replaces only region, so dates, guests and filters already in the
                        // header carry over into the search that follows.
                        searchViewModel.updateHeaderItem(searchViewModel.requireHeaderItem().copy(region = geoItem.regionItem,))
                        openSearch()
                    }
                }
                else -> Unit
            }
        }
    }
}
