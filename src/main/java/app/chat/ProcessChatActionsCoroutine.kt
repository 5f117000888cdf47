/*
 * Loads the chat's apartment details and, when they carry a reservation, starts
 * ReservationActionCoroutine for the requested action type. Both steps go through
 * makeBtnSingleRequestWithDefaults with the view model as progress provider.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import kotlinx.coroutines.launch

class ProcessChatActionsCoroutine(private val viewModel: ChatViewModel, private val actionType: ChatViewModel.ChatActionType) {
    suspend fun run() {
        viewModel.makeBtnSingleRequestWithDefaults(ChatDetailsLoader(viewModel)::run, ChatDetailsHandler(viewModel, actionType), progressProvider = viewModel)
    }

    private class ChatDetailsHandler(private val viewModel: ChatViewModel, private val actionType: ChatViewModel.ChatActionType) : (ChatApartmentDetailsData) -> Unit {
        override operator fun invoke(chatApartmentDetailsData: ChatApartmentDetailsData) {
            val reservationsItemData: ReservationsItemData? = chatApartmentDetailsData.reservationsItemData
            // Without a reservation the action type is dropped and nothing further happens.
            if (reservationsItemData != null) {
                // Launched as a new coroutine in the view model scope rather than awaited, so this
                // handler returns before the trip is fetched.
                viewModel.viewModelScope.launch { ReservationActionCoroutine(viewModel, reservationsItemData, actionType).run() }
            }
        }
    }

    private class ChatDetailsLoader(private val viewModel: ChatViewModel) {
        suspend fun run() = viewModel.apartmentRepository.getChatDetails(viewModel.chat, null)
    }
}
