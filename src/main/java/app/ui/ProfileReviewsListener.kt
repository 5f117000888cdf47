package app.ui

import io.galrerio.rentals.refactor.data.review.ReviewItem

/** A profile's reviews: the tab picked, and a tap on a review or on its author. */
interface ProfileReviewsListener : ReviewListener {
    fun onReviewItemClicked(item: ReviewItem)

    override fun onReviewerClicked(item: ReviewItem)
}
