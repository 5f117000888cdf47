/*
 * Hands an outgoing PDF message to the inbox repository and returns the ResultWrapper of adapter
 * entities it produces, leaving success and error handling to the caller.
 */
package app.chat

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem

class SendPdfMessageCoroutine(private val viewModel: ChatViewModel, private val message: OutgoingPDFMessageItem) {
    suspend fun run(): ResultWrapper<List<AdapterEntity>> {
        // Sends with the current chat and its loaded items.
        return viewModel.inboxRepository.sendPDFMessage(message, viewModel.chat, viewModel.items)
    }
}
