package app.booking

import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem

internal suspend fun ReportListingViewModel.sendReportListing(reportItem: ApartmentReportItem) {
    // Only the reason from reportItem is sent, tied to this listingId.
    makeBtnSingleRequestWithDefaults({ listingRepository.reportListing(listingId, reportItem.reportReason) }, {
        submitted.value = null
    }, viewModel = this)
}
