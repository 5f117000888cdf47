/*
 * Passes each pager state unchanged to the house rules recycler view's setViewState.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.PagerState

class HouseRulesListObserver(private val fragment: BaseHouseRulesFragment) : (PagerState) -> Unit {
    override fun invoke(state: PagerState) {
        fragment.binding.houseRulesRecyclerView.setViewState(state)
    }
}
