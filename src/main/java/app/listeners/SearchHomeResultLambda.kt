/*
 * Pushes the items of a DataList pager state into the home fragment's adapter; every other state
 * is ignored and the shown list stays unchanged.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment
import app.calendar.state.PagerState

class SearchHomeResultLambda(
    private val homeFragment: SearchHomeFragment
) : (PagerState) -> Unit {

    override fun invoke(state: PagerState) {
        when (state) {
            is PagerState.DataList -> {
                homeFragment.adapter.value.submitItems(state.items)
            }
            else -> {}
        }
    }
}
