/*
 * Loads one page of reviews tied to an account and maps them, along with earlier items, into a
 * PagerResult. invoke builds a review request that sets only accountId and the cursor, fetches the
 * reviews, then calls TripMapping.fromApiToReviewsHostAboutListings with prevItems and the
 * viewer's id.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult

class TripsRepositoryImplGetReviewsHostAboutListings2 {
    private val cursorEntity: CursorItem;
    private val accountId: String;
    private val impl: TripsRepositoryImpl;
    private val prevItems: List<AdapterEntity>;
    /**
     * This id is separate from accountId. It never reaches the request and is used only by the
     * mapping, where it may be null.
     */
    private val userAccountId: String?;
    constructor(    cursorEntity: CursorItem,
                    accountId: String, impl: TripsRepositoryImpl,
                    prevItems: List<AdapterEntity>,
                    userAccountId: String?) {
        this.cursorEntity = cursorEntity;
        this.accountId = accountId;
        this.impl = impl
        this.prevItems = prevItems;
        this.userAccountId = userAccountId;
    }

    suspend operator fun invoke(): PagerResult {

            val cursorBody = RequestBodyUtils.createPagingCursorBody(cursorEntity)
            // accountId is the first positional argument; the other filters are null and only the
            // cursor body is added.
            val requestBody = TripRequestBody.parserForReviewRating(
                accountId,
                null,
                null,
                null,
                null,
                cursorBody
            )
            val rating = impl.tripsApiService.getReviews(requestBody)

            return TripMapping.fromApiToReviewsHostAboutListings(
                prevItems,
                rating,
                userAccountId = userAccountId,
            )
    }
}
