/*
 * Handles a tap on a review. An authorized user goes to the report screen for that review id.
 * Otherwise the review id and the reviewer's account id (empty when there is no reviewer) are
 * saved before login opens with code 13.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import app.navigation.search.ToLogin
import io.galrerio.rentals.refactor.data.review.ReviewItem
import app.apartment.nav.ToReportReviewAction

class ReviewClickListener(private val fragment: ApartmentReviewsFragment) : (ReviewItem) -> Unit {
    override fun invoke(itemValue: ReviewItem) {
        with(fragment) {
            if (viewModel.userUtilService.userAuthorized()) {
                navController?.navigate(ToReportReviewAction(itemValue.id))
            } else {
                viewModel.userUtilService.setReviewIds(itemValue.id, itemValue.reviewer?.accountId.orEmpty())
                navController?.navigate(ToLogin(13))
            }
        }
    }
}
