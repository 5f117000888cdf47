/*
 * Pairs an offer id with the trip id it belongs to.
 */
package io.galrerio.rentals.refactor.data.trip

data class TripOfferCreate(
    val offerId: String,
    val tripId: String
)
