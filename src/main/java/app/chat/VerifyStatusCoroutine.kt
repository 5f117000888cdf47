/*
 * Queries verification status for the chat user's account id.
 */
package app.chat

internal class VerifyStatusCoroutine(private val viewModel: ChatApartmentViewModel) {
    suspend operator fun invoke() =
        viewModel.profileRepository.verifyStatus(viewModel.chat.user.accountId)
}
