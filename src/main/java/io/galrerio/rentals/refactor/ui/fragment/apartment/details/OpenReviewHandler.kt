/*
 * Forwards a rating entity tapped in the apartment details fragment to its view model as an
 * OpenReview action, once for each invocation.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity

class OpenReviewHandler(private val fragment: ApartmentDetailsFragment) : (RatingApartmentEntity) -> Unit {

    override fun invoke(p1: RatingApartmentEntity) {
        fragment.viewModel.sendAction(ApartmentDetailsAction.OpenReview(p1))
    }
}
