/*
 * Wraps the one DeclineOfferApiEntity held under the offer field.
 */
package io.galrerio.rentals.refactor.api.response.offers

data class DeclineOfferApiResponse(
    val offer: DeclineOfferApiEntity
)
