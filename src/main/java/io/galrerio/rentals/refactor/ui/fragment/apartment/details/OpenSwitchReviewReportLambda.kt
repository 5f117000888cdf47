/*
 * Forwards the given review item to the switch details view model as an OpenReviewReport action,
 * without any checks.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.data.review.ReviewItem

class OpenSwitchReviewReportLambda(private val fragment: SwitchDetailsFragment) :
    Function1<ReviewItem, Unit> {

    override fun invoke(removed: ReviewItem) {
        fragment.viewModel.sendAction(
            SwitchDetailsAction.OpenReviewReport(
                reviewItem = removed
            )
        )
    }
}
