/*
 * Opens the reviews screen from apartment details with report-review enabled, passing the rating
 * entity, the current details value and the search header.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class ApartmentRatingLambda(val fragment: ApartmentDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The Boolean argument is not read, and navigation is skipped when buildRatingEntity
        // returns null or navController is null.
        fragment
            .viewModel
            .buildRatingEntity()
            ?.let { entity ->
                fragment
                    .navController
                    ?.navigate(
                        ActionOpenReviews(
                            entity,
                            fragment.viewModel.detailsLiveData.value,
                            fragment.viewModel.topSearchHeader,
                            openReportReview = true
                        )
                    )
            }
    }
}
