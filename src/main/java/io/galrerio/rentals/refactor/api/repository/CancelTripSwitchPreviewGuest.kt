/*
 * Builds a guest cancel preview for a switch trip from its switch estimate, mapped like a normal
 * guest preview but with the subtotal divided by the night count.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.trips.SwitchTripCancelRequestBody
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewGuestItem
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.cancelTripSwitchPreviewGuest(
    trip: TripItem
): TripCancelPreviewGuestItem {
    val request = SwitchTripCancelRequestBody(trip.packageId!!, trip.tripId)
    val response = tripsApiService.cancelSwitchTripEstimate(request)

    val tripCancelPreviewGuestItem = TripMapping.fromApiToPreviewGuestCancel(trip, response)

    // Zero nights fall back to 1 so the division never divides by zero: 3 nights turn a subtotal
    // of 300 into 100, and 0 nights leave 300 as it is.
    val nights = if (
        response.for_guest.nights != 0
    ) {
        response.for_guest.nights
    } else {
        1
    }

    // Subtotal is reported per night
    return if (tripCancelPreviewGuestItem.payment != null) {
        tripCancelPreviewGuestItem.copy(
            payment = tripCancelPreviewGuestItem.payment.copy(
                subTotalUsd = tripCancelPreviewGuestItem.payment.subTotalUsd / nights
            )
        )
    } else {
        tripCancelPreviewGuestItem
    }
}
