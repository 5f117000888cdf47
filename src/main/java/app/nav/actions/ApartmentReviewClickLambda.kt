/*
 * Navigates from apartment details to the report-review destination, using the review id from the
 * view model's user service; the Boolean argument is not read, and a null navController skips
 * navigation.
 */
package app.nav.actions

import app.apartment.nav.ToReportReviewAction
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class ApartmentReviewClickLambda(val fragment: ApartmentDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment
            .navController
            ?.navigate(ToReportReviewAction(fragment.viewModel.userUtilService.getReviewId()))
    }
}
