/*
 * Forwards a review item from the apartment details fragment to its view model as an
 * OpenReviewReport action on each invocation.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.review.ReviewItem

class ReviewReportHandler(private val fragment: ApartmentDetailsFragment) : (ReviewItem) -> Unit {

    override fun invoke(p1: ReviewItem) {
        fragment.viewModel.sendAction(ApartmentDetailsAction.OpenReviewReport(p1))
    }
}
