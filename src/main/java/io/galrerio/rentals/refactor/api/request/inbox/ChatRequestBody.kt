/*
 * Builds the request body for loading one chat's messages: the companion parser wraps the chat id
 * in a group filter and turns the previous cursor item into a paging cursor.
 */
package io.galrerio.rentals.refactor.api.request.inbox

import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.data.common.CursorItem

data class ChatRequestBody(
    val filter: FilterChatRequestBody,
    val cursor: CursorRequestBody?
) {
    companion object {
        fun parser(
            chatId: String,
            prevCursor: CursorItem,
        ) = ChatRequestBody(
            filter = FilterChatRequestBody.parser(chatId),
            cursor = RequestBodyUtils.createPagingCursorBody(prevCursor)
        )
    }
}
