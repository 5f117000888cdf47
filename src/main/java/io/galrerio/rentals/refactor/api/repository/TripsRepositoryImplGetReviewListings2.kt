/*
 * Loads one page of reviews for a single listing. On the first page of a listing that isExpedia
 * reports true, it also adds that listing's Expedia review summary. invoke builds a review request
 * from the listing id and the cursor, fetches the reviews, and may fetch Expedia reviews. It then
 * hands everything, with prevItems and the current user's account id, to
 * TripMapping.fromApiToReviewsAboutListing.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.listing.ReviewsExpediaApiBody
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity

import logging.Timber
import kotlin.coroutines.cancellation.CancellationException

class TripsRepositoryImplGetReviewListings2 {
    private val cursorEntity: CursorItem;
    private val ratingApartmentEntity: RatingApartmentEntity;
    private val impl: TripsRepositoryImpl;
    private val prevItems: List<AdapterEntity>;
    constructor( cursorEntity: CursorItem,
         ratingApartmentEntity: RatingApartmentEntity,
         impl: TripsRepositoryImpl,
         prevItems: List<AdapterEntity>
    ) {
        this.impl = impl
        this.cursorEntity = cursorEntity;
        this.ratingApartmentEntity = ratingApartmentEntity;
        this.prevItems = prevItems;
    }

    suspend operator fun invoke(): PagerResult {
        val cursorBody = RequestBodyUtils.createPagingCursorBody(cursorEntity)
        // Only the listing id and the cursor body are set; the other positional filters stay null.
        val reviewRequest = TripRequestBody.parserForReviewRating(
            null,
            null,
            ratingApartmentEntity.listingId,
            null,
            null,
            cursorBody
        )
        val rating = impl.tripsApiService.getReviews(reviewRequest)

        // Expedia reviews are only loaded for the first page of an Expedia listing
        val expediaReviews = if (prevItems.isEmpty() && ratingApartmentEntity.listingId.isExpedia()) {
            try {
                impl.tripsApiService.reviewsExpedia(ReviewsExpediaApiBody(listOf(ratingApartmentEntity.listingId)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure is logged with its stack trace and turned into null, so the
                // main reviews are still returned without the Expedia part.
                Timber.debug("Error load expedia reviews ${e.stackTraceToString()}")
                null
            }
        } else null

        // From the Expedia response, only the first review whose listing_id equals this listing is
        // passed on, or null when none matches.
        return TripMapping.fromApiToReviewsAboutListing(
            prevItems,
            ratingApartmentEntity,
            rating,
            expediaReviews?.reviews?.firstOrNull { it.listing_id == ratingApartmentEntity.listingId },
            impl.userUtilService.getCurrentUser().account_id
        )
    }
}
