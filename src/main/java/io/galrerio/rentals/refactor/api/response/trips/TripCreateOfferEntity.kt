/*
 * Wraps the offer identifier from trip creation as one non-null string.
 */
package io.galrerio.rentals.refactor.api.response.trips

data class TripCreateOfferEntity(
    val offer_id: String,
)
