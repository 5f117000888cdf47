package app.chat

class MakeChatSeenCoroutine(private val viewModel: ChatViewModel) {
    suspend fun run() {
        // Marks every message of the current chat as seen, by chat id; the handler ignores the
        // returned String.
        viewModel.makeBtnSingleRequestWithDefaults(viewModel, MarkMessagesSeenCall(viewModel)::run, ChatIdNoOpHandler, null, null, null)
    }

    private class MarkMessagesSeenCall(private val viewModel: ChatViewModel) {
        suspend fun run() = viewModel.getInboxRepository().seenMessages(viewModel.getChat().id)
    }

    private object ChatIdNoOpHandler : (String) -> Unit {
        // Nothing to do once the messages are marked as seen.
        override operator fun invoke(id: String) {
        }
    }
}
