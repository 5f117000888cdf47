/*
 * Identifies an offer by id; its status and cancellation reason fields may each be null.
 */
package io.galrerio.rentals.refactor.api.response.inbox.offer

data class MessageOfferApiEntity(
    val cancel_reason_message: String?,
    val cancel_reason_type: String?,
    val offer_id: String,
    val status: String?
)
