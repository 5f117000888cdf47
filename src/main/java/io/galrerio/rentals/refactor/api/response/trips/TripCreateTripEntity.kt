/*
 * Wraps the created trip's identifier as one non-null string.
 */
package io.galrerio.rentals.refactor.api.response.trips

data class TripCreateTripEntity(
    val trip_id: String,
)
