/*
 * Trip creation result; offer and trip are each nullable, so callers must handle either being
 * missing.
 */
package io.galrerio.rentals.refactor.api.response.trips

data class TripCreateApiEntity(
    val offer: TripCreateOfferEntity?,
    val trip: TripCreateTripEntity?
)
