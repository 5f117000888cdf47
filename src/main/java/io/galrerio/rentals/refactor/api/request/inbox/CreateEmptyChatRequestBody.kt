/*
 * Builds the body that opens a chat on a listing without any message, so it carries only the
 * listing id.
 */
package io.galrerio.rentals.refactor.api.request.inbox

data class CreateEmptyChatRequestBody(
    val listing_id: String
) {
    companion object {
        fun parser(listingId: String): CreateEmptyChatRequestBody {
            return CreateEmptyChatRequestBody(
                listing_id = listingId
            )
        }
    }
}
