/*
 * Runs the chat-details fetch through makeBtnSingleRequestWithDefaults and hands its result to
 * BookApartmentCallback, which may send a booking action.
 */
package app.chat

import app.calendar.state.makeBtnSingleRequestWithDefaults

internal class BookApartmentCoroutine(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel.makeBtnSingleRequestWithDefaults(
            { BookApartmentFetchCoroutine(viewModel)() },
            BookApartmentCallback(viewModel),
            null,
            null,
            viewModel
        )
    }
}
