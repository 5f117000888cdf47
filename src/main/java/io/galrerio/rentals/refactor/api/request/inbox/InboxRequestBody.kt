/*
 * Builds inbox listing requests from a member filter and a paging cursor through three parser
 * overloads.
 */
package io.galrerio.rentals.refactor.api.request.inbox

import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.data.common.CursorItem

data class InboxRequestBody(
    val filter: FilterInboxRequestBody,
    val cursor: CursorRequestBody?
) {
    companion object {
        /**
         * Passes the given cursor through unchanged, so a null prevCursor sends no cursor.
         */
        fun parser(memberId: String?, prevCursor: CursorRequestBody?) = InboxRequestBody(
            filter = FilterInboxRequestBody.parser(memberId = memberId),
            cursor = prevCursor
        )

        /**
         * memberId defaults to null, which leaves by_member_id null; the cursor is derived from
         * prevCursor by RequestBodyUtils.
         */
        fun parser(
            memberId: String? = null,
            prevCursor: CursorItem
        ) = InboxRequestBody(
            filter = FilterInboxRequestBody.parser(memberId = memberId),
            cursor = RequestBodyUtils.createPagingCursorBody(prevCursor)
        )

        /**
         * Adds a one-element chat id list, so the filter names both the member and that single
         * chat.
         */
        fun parser(
            memberId: String,
            chatId: String,
            prevCursor: CursorItem
        ) = InboxRequestBody(
            filter = FilterInboxRequestBody.parser(
                memberId = memberId,
                chatIds = listOf(chatId)
            ),
            cursor = RequestBodyUtils.createPagingCursorBody(prevCursor)
        )
    }
}
