/*
 * Turns each item emitted by the inbox socket connection into a toast action for observers, and
 * refreshes the chat list on request. Socket collection starts in init and runs in viewModelScope,
 * so it lasts as long as the view model.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.api.repository.SocketRepository
import io.galrerio.rentals.refactor.data.common.action.ToastInboxAction
import kotlinx.coroutines.launch
import logging.AppLogger as DebugLog

class SocketViewModel(
    private val socketRepository: SocketRepository,
    private val inboxRepository: InboxRepository
) : BaseViewModel() {
    init {
        DebugLog.verbose("init SocketViewModel")
        // Collection is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            socketRepository.startInboxSocketConnection().collect {
                val message = it
                DebugLog.verbose("Receive socket item $message")
                val toastAction = ToastInboxAction(message)
                sendAction(toastAction)
            }
        }
    }

    fun updateChats() {
        // Launching in viewModelScope lets callers invoke this without suspending.
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults(
                request = {
                    inboxRepository.updateChats()
                },
                onSuccess = {
                    DebugLog.verbose("Chat section updated")
                }
            )
        }
    }
}
