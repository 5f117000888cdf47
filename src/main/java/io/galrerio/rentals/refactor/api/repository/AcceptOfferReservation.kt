/*
 * Accepts a reservation's offer by sending its offer id to the trips API, then maps the trip in
 * the response back into a reservation item for the caller.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.offer.OfferAcceptRequestBody
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

internal suspend fun TripsRepositoryImpl.acceptOfferReservation(
    reservationData: ReservationsItemData
): ReservationsItemData {

    val request = OfferAcceptRequestBody(reservationData.offerId)
    val response = tripsApiService.acceptApartmentOffer(request)

    return TripMapping.fromApiToReservationsItemModel(response.trip)
}
