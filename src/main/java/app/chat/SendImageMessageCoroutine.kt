package app.chat

import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem

class SendImageMessageCoroutine(private val viewModel: ChatViewModel, private val message: OutgoingImageMessageItem) {
    suspend fun run(): Any? {
        // Sends with the current chat and its loaded items; returns the repository result untyped.
        return viewModel.getInboxRepository().sendImageMessage(message, viewModel.getChat(), viewModel.getItems())
    }
}
