/*
 * Passes pager state changes to the listing fragment, sending only data lists to its adapter.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import app.calendar.state.PagerState

internal class TransactionListingStateHandler(
    private val fragment: TransactionListingFragment
) : (PagerState) -> Unit {

    override fun invoke(state: PagerState) {
        // Every other PagerState is ignored, so the adapter keeps its last items.
        if (state is PagerState.DataList) {
            fragment.adapters.value.submit(state.items)
        }
    }
}
