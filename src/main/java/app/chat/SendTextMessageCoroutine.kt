package app.chat

import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem

class SendTextMessageCoroutine(private val viewModel: ChatViewModel, private val message: OutgoingTextMessageItem) {
    suspend fun run(): Any? {
        // Sends with the current chat and its loaded items; returns the repository result untyped.
        return viewModel.getInboxRepository().sendTextMessage(message, viewModel.getChat(), viewModel.getItems())
    }
}
