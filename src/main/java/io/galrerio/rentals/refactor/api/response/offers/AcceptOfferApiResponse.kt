/*
 * Wraps a single TripApiEntity as the response's only field.
 */
package io.galrerio.rentals.refactor.api.response.offers

import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity

data class AcceptOfferApiResponse(
    val trip: TripApiEntity
)
