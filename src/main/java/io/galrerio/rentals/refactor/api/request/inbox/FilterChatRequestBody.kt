/*
 * Filter that picks one chat's messages; parser copies the chat id into by_group_id unchanged.
 */
package io.galrerio.rentals.refactor.api.request.inbox

data class FilterChatRequestBody(
    val by_group_id: String
) {
    companion object {
        fun parser(chatId: String): FilterChatRequestBody {
            return FilterChatRequestBody(
                by_group_id = chatId
            )
        }
    }
}
