/*
 * Forwards the given rating entity directly to the switch details view model as an OpenReview
 * action, without checking any loaded state first.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity

class OpenSwitchReviewEntityLambda(private val fragment: SwitchDetailsFragment) :
    Function1<RatingApartmentEntity, Unit> {

    override fun invoke(removed: RatingApartmentEntity) {
        fragment.viewModel.sendAction(
            SwitchDetailsAction.OpenReview(
                ratingApartmentEntityItem = removed
            )
        )
    }
}
