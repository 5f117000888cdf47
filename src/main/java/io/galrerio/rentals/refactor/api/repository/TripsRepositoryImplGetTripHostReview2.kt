/*
 * Fetches one page of trips for a host-review list, filtered by whether rating or review text is
 * absent. The page is mapped, together with the earlier items, into a pager result. Property
 * styles are loaded first because the mapper needs them, along with the current user's account id
 * and locale.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.review.TYPE

suspend fun TripsRepositoryImpl.getTripHostReview(
    cursorEntity: CursorItem,
    accountId: String?,
    withoutRating: Boolean?,
    withoutReview: Boolean?,
    prevItems: List<AdapterEntity>,
    type: TYPE
): PagerResult {
    val response = cacheApiService.getPropertyStyles()
    // accountId fills the first filter slot while the second and third stay null; the guest-review
    // variant puts it in the second slot instead.
    val body = TripRequestBody.parserForReviewRating(
        accountId,
        null,
        null,
        withoutRating,
        withoutReview,
        RequestBodyUtils.createPagingCursorBody(cursorEntity)
    )
    val trips = tripsApiService.getTrips(body)
    return TripMapping.fromApiToPagerTripHostReview(
        prevItems,
        trips,
        response.list,
        type,
        userUtilService.getCurrentUser().account_id,
        userUtilService.getLanguage().localeAndroid
    )
}
