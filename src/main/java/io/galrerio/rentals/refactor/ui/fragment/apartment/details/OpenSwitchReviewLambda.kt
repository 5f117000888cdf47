/*
 * Asks the switch details view model to create a rating entity and sends an OpenReview action with
 * it. When createRatingEntity returns null, nothing is sent.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction

class OpenSwitchReviewLambda(private val fragment: SwitchDetailsFragment) :
    Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.apply {
            this
                .createRatingEntity()
                ?.let { entity ->
                    this
                        .sendAction(
                            SwitchDetailsAction.OpenReview(
                                ratingApartmentEntityItem = entity
                            )
                        )
                }
        }
    }
}
