/*
 * Carries the id of the offer to cancel, with an optional reason text and reason type, both null
 * by default.
 */
package io.galrerio.rentals.refactor.api.request.offer

data class OfferCancelRequestBody(
    val offer_id: String,
    val reason_message: String? = null,
    val reason_type: String? = null
)
