/*
 * Wraps a single chat id in the group_id field, and parser only forwards it to the constructor.
 */
package io.galrerio.rentals.refactor.api.request.inbox

data class SeenChatRequestBody(
    val group_id: String
) {
    companion object {
        fun parser(chatId: String): SeenChatRequestBody =
            SeenChatRequestBody(chatId)
    }
}
