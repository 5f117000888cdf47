package app.profile

import app.apartment.nav.ToReportReviewAction
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment
import navigation.getNavController

internal class PublicInfoReviewClickHandler(private val fragment: ProfilePublicInfoFragment) : Function1<Boolean, Unit>  {
    override fun invoke(it: Boolean) {
        fragment.run {
            val userUtilService = viewModel.userUtilService
            // When the shown account id equals the current user's id, the click only switches tab.
            // Otherwise it opens reporting for the review saved before sign-in.
            if(viewModel.accountId == userUtilService.currentUser.account_id) {
                viewModel.apply { selectTab(viewMode)}
            } else {
                getNavController()?.navigate(
                    ToReportReviewAction(
                        userUtilService.getReviewId()
                    )
                )
            }
        }
    }
}
