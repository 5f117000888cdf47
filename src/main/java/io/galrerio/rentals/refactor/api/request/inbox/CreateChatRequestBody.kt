/*
 * Builds the body that opens a chat on a listing with a first message.
 */
package io.galrerio.rentals.refactor.api.request.inbox

data class CreateChatRequestBody(
    val listing_id: String,
    val message: MessageRequestBody
) {
    companion object {
        /**
         * type defaults to "text"; content and type pass unchanged to MessageRequestBody.parser.
         */
        fun parser(listingId: String, content: String, type: String = "text"): CreateChatRequestBody {
            return CreateChatRequestBody(
                listing_id = listingId,
                message = MessageRequestBody.parser(content, type)
            )
        }
    }
}
