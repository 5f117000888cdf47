/*
 * Reports listingId with the chosen reason as a button request, with this view model as the
 * progress provider. A callback sets submitted to null.
 */
package app.booking

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem

internal suspend fun ListingReportViewModel.sendReportListing(reportItem: ApartmentReportItem) {
    makeBtnSingleRequestWithDefaults({ listingRepository.reportListing(listingId, reportItem.reportReason) }, {
        submitted.value = null
    }, progressProvider = this)
}
