/*
 * Builds a paged trips query for the signed-in user's host account, filtered by payout status and
 * date period and optionally narrowed to one listing. It then fetches that page and merges it with
 * the items already loaded into a pager result.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

suspend fun TripsRepositoryImpl.getTransactions(
    apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem?,
    payoutStatus: String,
    cursorItem: CursorItem,
    datePeriod: DatePeriod,
    prevItems: List<AdapterEntity>,
    status: Int
): PagerResult {
    // A null header item means no listing is selected, so the all-listings body is built;
    // otherwise the header's listingId is added as an extra filter.
    val body = when (apartmentDetailsHeaderItem) {
        null -> TripRequestBody.parserForTransactionAll(
            by_host_id = userUtilService.getUser().account_id,
            by_payout_status = payoutStatus,
            cursor = RequestBodyUtils.createPagingCursorBody(cursorItem),
            datePeriod = datePeriod
        )

        else -> TripRequestBody.parserForTransactions(
            by_host_id = userUtilService.getUser().account_id,
            by_payout_status = payoutStatus,
            by_listing_id = apartmentDetailsHeaderItem.listingId,
            cursor = RequestBodyUtils.createPagingCursorBody(cursorItem),
            datePeriod = datePeriod
        )
    }
    val trips = tripsApiService.getTrips(body)
    // The new page is combined with prevItems by CommonMapping, and status reaches the per-item
    // conversion only through TripsRepositoryImplGetTransactionsLambda.
    return CommonMapping.fromApiToPagerResult(prevItems, trips, TripsRepositoryImplGetTransactionsLambda(status))
}
