/*
 * Asks the view model to build a rating entity and, when one is returned, sends an OpenReview
 * action carrying it. A null result means no action is sent and no review screen is requested.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction

class OpenReviewLambda(private val fragment: ApartmentDetailsFragment) :
    Function0<Unit> {

    override fun invoke() {
        fragment.viewModel
            .let { viewModel ->
                viewModel.buildRatingEntity()
                    ?.let { entity ->
                        viewModel.sendAction(
                            ApartmentDetailsAction.OpenReview(
                                ratingApartmentEntityItem = entity
                            )
                        )
                    }
            }
    }
}
