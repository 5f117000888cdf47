package io.galrerio.rentals.refactor.ui.view.trip

/** Receives the rating picked on a ReviewStarView, with the view's category. */
interface StarRatingListener {
    fun setStarRating(category: ReviewStarView.ReviewCategory, rating: Int)
}
