/*
 * Carries only the id of the offer to dismiss.
 */
package io.galrerio.rentals.refactor.api.request.offer

data class OfferDismissRequestBody(
    val offer_id: String
)
