/*
 * Handles a tap on a report reason in the listing report list. It changes the selected flags of
 * the items in the view model's pager state in place and stores the chosen item in reportItem. It
 * sends one DataItemUpdated per changed index, so only those rows redraw. An UNKNOWN reason
 * instead marks the report as submitted and replaces the state with freshly loaded reasons.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import app.booking.ListingReportViewModel
import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem
import io.galrerio.rentals.refactor.data.listing.ListingReportReasons
import app.calendar.state.PagerState

class ReportItemSelector(private val reportFragment: ReportListingFragment) : (ApartmentReportItem) -> Unit {
    override fun invoke(targetItem: ApartmentReportItem) {
        val viewModel = reportFragment.viewModel
        val reportReason = targetItem.reportReason

        // UNKNOWN reason: flag it and reload the report reasons
        if (reportReason == ListingReportReasons.UNKNOWN) {
            viewModel.submitted.value = true
            val reportReasons =
                viewModel.listingRepository.getReportReasons(true)
            viewModel.state.value = viewModel.itemsState(reportReasons)
            return
        }


        val listingReasons = viewModel.state
        if (listingReasons.value is PagerState.DataList) {
            (listingReasons.value as PagerState.DataList).items.forEachIndexed { index, adapterEntity ->
                val reason = adapterEntity as ApartmentReportItem
                if (reason.selected) {
                    val previousSelected = reason.reportReason
                    val currentSelected = targetItem.reportReason
                    reason.selected = false
                    if (previousSelected == currentSelected) {
                        viewModel.reportItem = null
                        viewModel.sendAction(ListingReportViewModel.ReportState.DataItemUpdated(index = index))
                        // Tapping the reason that is already selected turns it off. Ending this
                        // iteration early stops the check below from selecting it again, and the
                        // loop moves on to the next index.
                        return@forEachIndexed
                    } else {
                        viewModel.sendAction(ListingReportViewModel.ReportState.DataItemUpdated(index = index))
                    }
                }

                if (reason.reportReason == targetItem.reportReason) {
                    reason.selected = true
                    viewModel.reportItem = targetItem
                    viewModel.sendAction(ListingReportViewModel.ReportState.DataItemUpdated(index = index))
                }
            }
        }
    }

}
