/*
 * Handles a tap on a review in the public profile: a signed-in user reports the tapped review
 * directly, otherwise the review and reviewer ids are saved and the login action is opened.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import io.galrerio.rentals.refactor.data.review.ReviewItem
import app.listeners.ToLoginAction as NavigationAction
import app.apartment.nav.ToReportReviewAction
import navigation.getNavController

class PublicReviewClickHandler(private val fragment: ProfilePublicFragment) : (ReviewItem) -> Unit {
    override fun invoke(reviewItem: ReviewItem) {
        // Checked on every tap, so the outcome follows the current sign-in state.
        if (fragment.viewModel.userUtilService.userAuthorized()) {
            fragment.getNavController()?.navigate(ToReportReviewAction(reviewItem.id))
        } else {
            // Remembers the review so it can be reported after signing in
            fragment.viewModel.userUtilService.setReviewIds(
                reviewItem.id,
                reviewItem.reviewer?.accountId ?: ""
            )
            fragment.getNavController()?.navigate(NavigationAction(13))
        }
    }
}
