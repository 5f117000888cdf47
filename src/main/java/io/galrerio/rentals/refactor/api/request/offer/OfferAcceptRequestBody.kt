/*
 * Carries the id of the offer to accept, with an optional message that defaults to null.
 */
package io.galrerio.rentals.refactor.api.request.offer

data class OfferAcceptRequestBody(
    val offer_id: String,
    val message: String? = null
)
