/*
 * Loads one trip by id and maps it with the cached property styles and the user's Android locale.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.data.trip.TripItem

suspend fun TripsRepositoryImpl.getTrip(tripId: String): TripItem {
    val response = cacheApiService.getPropertyStyles()
    val trip = tripsApiService.getTrip(tripId)
    return TripMapping.fromApiToModelTripItem(trip, response.list, userUtilService.getLanguage().localeAndroid)
}
