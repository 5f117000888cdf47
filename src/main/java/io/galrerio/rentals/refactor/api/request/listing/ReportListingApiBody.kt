/*
 * Reports one listing by id, with a reason from ListingReportReasons.
 */
package io.galrerio.rentals.refactor.api.request.listing

import io.galrerio.rentals.refactor.data.listing.ListingReportReasons

data class ReportListingApiBody(
    val listing_id : String, val complain_reason : ListingReportReasons
)
