package app.booking

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.action.apartment.ContactHostAction

/**
 * Starts the conversation with the host about the listing, with the typed message as its first
 * message; the send button follows the request, and the new chat goes out as ContactHostAction.Chat.
 */
class ContactHostSendJob(private val viewModel: ApartmentHostViewModel) {
    suspend fun run() {
        viewModel.makeBtnSingleRequestWithDefaults(
            { viewModel.repository.contactUser(viewModel.message.value.orEmpty().trim(), viewModel.host.listingId) },
            { chat -> viewModel.sendAction(ContactHostAction.Chat(chat)) },
            progressProvider = viewModel
        )
    }
}
