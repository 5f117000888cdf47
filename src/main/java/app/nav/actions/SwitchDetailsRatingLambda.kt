/*
 * Opens the reviews screen from switch details with report-review enabled, passing only the rating
 * entity. Nothing happens when createRatingEntity returns null or navController is null, and the
 * Boolean is not read.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class SwitchDetailsRatingLambda(val fragment: SwitchDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment
            .viewModel
            .createRatingEntity()
            ?.let { entity ->
                fragment
                    .navController
                    ?.navigate(ActionOpenReviews(entity, openReportReview = true))
            }
    }
}
