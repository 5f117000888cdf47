/*
 * Fetches the verification status from the repository and, on success, stores it in the view
 * model's verificationData.
 */
package app.viewmodel

class UpdateVerifyCoroutine(private val viewModel: ProfileTrustVerificationViewModel) {
    suspend operator fun invoke() = viewModel.run {
        applyStateResultSilently(repository.verifyStatus()) {
            verificationData.value = it
        }
    }
}
