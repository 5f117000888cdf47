/*
 * Hands an outgoing image message to the inbox repository and returns the ResultWrapper of adapter
 * entities it produces, leaving success and error handling to the caller.
 */
package app.chat

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem

class SendImageMessageCoroutine(private val viewModel: ChatViewModel, private val message: OutgoingImageMessageItem) {
    suspend fun run(): ResultWrapper<List<AdapterEntity>> {
        // Sends with the current chat and its loaded items.
        return viewModel.inboxRepository.sendImageMessage(message, viewModel.chat, viewModel.items)
    }
}
