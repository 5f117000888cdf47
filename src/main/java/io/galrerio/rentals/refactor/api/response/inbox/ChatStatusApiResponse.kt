/*
 * Pairs a listing id and guest id with a status string; each field has a default value.
 */
package io.galrerio.rentals.refactor.api.response.inbox

data class ChatStatusApiResponse(
    val listing_id: String = "",
    val guest_id: String = "",
    val status: String = "",
)
