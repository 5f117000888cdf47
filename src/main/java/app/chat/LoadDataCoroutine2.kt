/*
 * Requests verification status for the chat user and hands it to VerifyDataConsumer, which sets
 * viewModel.verifyData.
 */
package app.chat

import app.calendar.state.makeBtnSingleRequestWithDefaults

internal class LoadDataCoroutine2(private val viewModel: ChatApartmentViewModel) {
    suspend operator fun invoke() {
        viewModel.makeBtnSingleRequestWithDefaults(
            { VerifyStatusCoroutine(viewModel)() },
            VerifyDataConsumer(viewModel)
        )
    }
}
