/*
 * Opens the review report screen from the public profile, unless the current account id equals the
 * stored review extra.
 */
package app.profile

import app.apartment.nav.ToReportReviewAction
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment

class ReviewClickHandler(
    private val fragment: ProfilePublicFragment
) : (Boolean) -> Unit {

    override fun invoke(alreadyViewed: Boolean) {
        val accountId = fragment.viewModel.userUtilService.currentAccount().account_id
        // No review navigation for the user's own profile
        if(accountId == fragment.viewModel.userUtilService.getReviewExtra())
            return;

        // A null navController makes this a no-op. The review id is read from the same service at
        // click time.
        fragment.navController?.navigate(
            ToReportReviewAction(fragment.viewModel.userUtilService.getReviewId())
        )
    }
}
