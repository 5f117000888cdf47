/*
 * Toggles the selected report reason when a reason in the review report list is tapped. It runs
 * only when the view model's state holds a data list, and does nothing otherwise. It walks the
 * items in order, clears any item that was selected, and marks items whose reason matches the
 * tapped one. It keeps the view model's selectedItem in step and sends an item-updated action with
 * the position of each item it changes.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.review.ReviewReportItem
import io.galrerio.rentals.refactor.data.review.ReviewReportReasons
import app.trips.viewmodel.ReviewReportViewModel

class ReportReasonSelectHandler(private val fragment: ReviewReportFragment): (Any) -> Unit {

    override fun invoke(clicked: Any) {
        // The clicked value must be a ReviewReportItem; any other type throws a
        // ClassCastException.
        val dataItem: ReviewReportItem = clicked as ReviewReportItem
        val viewModel = fragment.viewModel
        val state = viewModel.state
        if(state.value is PagerState.DataList) {
            // Starts at -1 so that the increment at the top of each pass gives the zero-based
            // position sent in the update actions.
            var index: Int = -1
            (state.value as PagerState.DataList).items.forEach {
                index++
                val item = (it as ReviewReportItem)
                var reason: ReviewReportReasons
                if (item.selected) {
                    reason = item.reportReason
                    item.selected = false
                    if (reason == dataItem.reportReason) {
                        viewModel.selectedItem = null
                        viewModel.sendAction(
                            ReviewReportViewModel.ReviewReportAction.ReportReviewItemUpdated(
                                index
                            )
                        )
                        // tapping the selected reason again only clears it
                        return@forEach
                    } else {
                        viewModel.sendAction(
                            ReviewReportViewModel.ReviewReportAction.ReportReviewItemUpdated(
                                index
                            )
                        )
                    }
                }
                // Example: with A selected and B tapped, A is cleared and index 0 updated, then B
                // is selected, becomes selectedItem, and index 1 is updated.
                if (item.reportReason == dataItem.reportReason) {
                    item.selected = true
                    viewModel.selectedItem = dataItem
                    viewModel.sendAction(
                        ReviewReportViewModel.ReviewReportAction.ReportReviewItemUpdated(
                            index
                        )
                    )
                }
            }

        }
    }

}
