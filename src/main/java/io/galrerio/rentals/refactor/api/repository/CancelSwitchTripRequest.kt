/*
 * Cancels a switch-trip request through the trips API and returns a new Success once the suspended
 * call returns without throwing.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.trips.SwitchTripCancelRequestBody
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem

internal suspend fun TripsRepositoryImpl.cancelSwitchTripRequest(
    trip: TripItem,
    reason: TripReasonCancelItem,
    message: String
): Success {

    // Throws if the trip has no package id, so no request is sent for it.
    val request =
        SwitchTripCancelRequestBody(trip.packageId!!, trip.tripId, reason.code, message)
    val response = tripsApiService.cancelSwitchTrip(request)

    return Success()
}
