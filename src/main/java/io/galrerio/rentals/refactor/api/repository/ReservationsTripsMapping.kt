/*
 * Adapts a trip list response into a function from trip lists to adapter entities; each call maps
 * the items of the response held since construction through TripMapping.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity
import io.galrerio.rentals.refactor.api.response.trips.TripListApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity

internal class ReservationsTripsMapping(private val response: TripListApiResponse) : (List<TripApiEntity>) -> List<AdapterEntity> {
    override fun invoke(it: List<TripApiEntity>): List<AdapterEntity> {
        return TripMapping.fromApiToReservationsModel(response.responseItems)
    }
}
