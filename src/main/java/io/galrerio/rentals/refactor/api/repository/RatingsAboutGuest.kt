/*
 * Requests one page of ratings tied to an account and maps them, together with the previously
 * loaded items, into a pager result. The cursor item becomes a paging body, passed as the last
 * argument of the review-rating request.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.api.response.reviews.RatingsListApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult

internal suspend fun TripsRepositoryImpl.ratingsAboutGuest(
    cursorEntity: CursorItem,
    accountId: String,
    prevItems: List<AdapterEntity>
): PagerResult {
    val response: RatingsListApiResponse = tripsApiService.getRatings(
        trip = TripRequestBody.parserForReviewRating(
            null,
            accountId,
            null,
            null,
            null,
            RequestBodyUtils.createPagingCursorBody(cursorEntity)
        )
    )

    return TripMapping.fromApiToRatingsAboutGuest(prevItems, response, true)
}
