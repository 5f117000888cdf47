package app.chat

import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem

class SendPdfMessageCoroutine(private val viewModel: ChatViewModel, private val message: OutgoingPDFMessageItem) {
    suspend fun run(): Any? {
        // Sends with the current chat and its loaded items; returns the repository result untyped.
        return viewModel.getInboxRepository().sendPDFMessage(message, viewModel.getChat(), viewModel.getItems())
    }
}
