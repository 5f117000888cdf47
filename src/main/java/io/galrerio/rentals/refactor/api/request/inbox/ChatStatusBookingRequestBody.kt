/*
 * Maps an inbox response to guest and listing pairs, one per chat in list order, for a booking
 * status request.
 */
package io.galrerio.rentals.refactor.api.request.inbox

import io.galrerio.rentals.refactor.api.response.inbox.InboxApiResponse

data class ChatStatusBookingRequestBody(
    val refs: List<ChatStatusBookingRefs>
) {
    data class ChatStatusBookingRefs(
        val guest_id: String,
        val listing_id: String
    )

    companion object {
        fun parser(response: InboxApiResponse)
                : ChatStatusBookingRequestBody {
            return ChatStatusBookingRequestBody(
                refs = response.list.map {
                    println(it)
                    // first throws NoSuchElementException if a chat has no "guest" member, which
                    // fails the whole build.
                    ChatStatusBookingRefs(
                        guest_id = it.members.first { i -> i.profile_type == "guest" }.account_id,
                        listing_id = it.listing_id
                    )
                }
            )
        }
    }
}
