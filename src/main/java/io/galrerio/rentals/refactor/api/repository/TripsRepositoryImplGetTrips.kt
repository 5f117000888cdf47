/*
 * Fetches one type of trips for the current user's account and maps them using the cached property
 * styles and the user's Android locale.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.fetchTrips(type: String): List<TripItem> {
    // The property styles are fetched before the trips request.
    val cacheResponse = cacheApiService.getPropertyStyles()
    val requestBody = TripRequestBody.parser(userUtilService.currentUser().account_id, type)
    val response = tripsApiService.getTrips(requestBody)
    return TripMapping.fromApiToModel(response, cacheResponse.list, userUtilService.language.localeAndroid)
}
