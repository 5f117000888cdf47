package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem

/** Receives the reply button of a trip review. */
interface TripActionHandler {
    fun onReplyHost(tripReviewRatingItem: TripReviewRatingItem)
}
