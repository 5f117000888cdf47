package app.ui

import io.galrerio.rentals.refactor.data.review.ReviewItem

/** A profile's reviews: the tab picked, and a tap on a review or on its author. */
interface ProfileReviewsListener : TabSelectionListener {
    fun onReviewItemClicked(item: ReviewItem)

    fun onReviewerClicked(item: ReviewItem)
}
