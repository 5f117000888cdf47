/*
 * Requests apartment short details via makeBtnSingleRequestWithDefaults with
 * ChatApartmentDataCallback as handler, which stores them in viewModel.apartmentDetails.
 */
package app.chat

import app.calendar.state.makeBtnSingleRequestWithDefaults

internal class LoadChatApartmentDataCoroutine(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() =
        viewModel.makeBtnSingleRequestWithDefaults(
            { LoadApartmentShortDetailsCoroutine(viewModel)() },
            ChatApartmentDataCallback(viewModel)
        )
}
