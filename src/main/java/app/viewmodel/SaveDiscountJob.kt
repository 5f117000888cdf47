package app.viewmodel

/**
 * The discount step's "next" (DispatchClickListener 23): asks for the host's verification status.
 * The VerifyData reaches the screen's handleAction, which saves the listing or opens the ID step.
 */
class SaveDiscountJob(private val viewModel: ProfileReviewsViewModel) {

    suspend operator fun invoke() = viewModel.run {
        postActionResultSilently(profileRepository.verifyStatus()) { sendAction(it) }
    }
}
