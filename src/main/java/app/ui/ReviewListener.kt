package app.ui

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.review.ReviewItem

/**
 * A reviews list with tabs: told of the tab picked and of a tap on a review, its author or its
 * listing. Each screen's view model handles the taps its rows offer.
 */
interface ReviewListener : TabSelectionListener {
    fun onReviewClicked(item: ReviewItem) {}

    fun onReviewAction(item: ReviewItem) {}

    fun onReviewerClicked(item: ReviewItem) {}

    fun onReplyGuest(item: ReviewItem) {}

    fun onApartment(item: ApartmentDetailsHeaderItem) {}
}
