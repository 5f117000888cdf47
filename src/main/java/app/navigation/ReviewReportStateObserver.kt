/*
 * Observer that feeds the item list of a PagerState.DataList into the review report fragment's
 * delegating adapter.
 */
package app.navigation

import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.ui.fragment.trip.ReviewReportFragment
import app.calendar.state.PagerState

class ReviewReportStateObserver(
    private val fragment: ReviewReportFragment
) : Function1<PagerState, Unit> {
    override fun invoke(pagerState: PagerState) {
        // Any other state is ignored, which leaves the current items shown.
        if (pagerState is PagerState.DataList) {
            val adapter = fragment.adapter.value as DelegatingAdapter
            adapter.setItems(pagerState.items)
        }
    }
}
