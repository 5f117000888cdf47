/*
 * Loads the signed-in user's current trips, then maps the trips response to models together with
 * cached property styles and the user's Android locale.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.currentTrip(): List<TripItem> {
    // Styles are requested first and in sequence, so if this call throws, the trips request is
    // never sent.
    val propertyStylesResponse = cacheApiService.getPropertyStyles()
    val response = tripsApiService.getTrips(
        trip = TripRequestBody.parser(
            guestId = userUtilService.currentUser().account_id,
            type = "current",
            cursor = CursorRequestBody(limit = "30")
        )
    )

    return TripMapping.fromApiToModel(
        response = response,
        propertyStyles = propertyStylesResponse.list,
        locale = userUtilService.language.localeAndroid
    )
}
