/*
 * Marks the open chat's messages as seen through the inbox repository, with a result handler that
 * ignores the returned id.
 */
package app.chat

import app.calendar.state.makeBtnSingleRequestWithDefaults

class MakeChatSeenCoroutine(private val viewModel: ChatViewModel) {
    suspend fun run() {
        viewModel.makeBtnSingleRequestWithDefaults(MarkMessagesSeenCall(viewModel)::run, ChatIdNoOpHandler)
    }

    private class MarkMessagesSeenCall(private val viewModel: ChatViewModel) {
        /**
         * Reads chat when run executes, not when the object is built.
         */
        suspend fun run() = viewModel.inboxRepository.seenMessages(viewModel.chat.id)
    }

    private object ChatIdNoOpHandler : (String) -> Unit {
        // Nothing to do once the messages are marked as seen.
        override operator fun invoke(id: String) {
        }
    }
}
