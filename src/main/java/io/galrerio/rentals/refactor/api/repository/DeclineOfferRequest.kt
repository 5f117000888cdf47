/*
 * Declines a reservation offer by sending its offer id, the reason message and the reason's key to
 * the trips API, then returns the reservation marked as declined.
 */
package io.galrerio.rentals.refactor.api.repository

import app.host.calendar.DeclineReasonViewModel
import io.galrerio.rentals.refactor.api.request.offer.OfferCancelRequestBody
import io.galrerio.rentals.refactor.api.response.offers.DeclineOfferApiResponse
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

internal suspend fun TripsRepositoryImpl.declineOfferRequest(
    reservationData: ReservationsItemData,
    reasonMessage: String,
    cancelReason: DeclineReasonViewModel.DeclineReason
): ReservationsItemData {
    val response: DeclineOfferApiResponse = tripsApiService.cancelOffer(
        OfferCancelRequestBody(
            offer_id = reservationData.offerId,
            reason_message = reasonMessage,
            reason_type = cancelReason.key
        )
    )
    // This line is reached only when cancelOffer returns without throwing; the caller gets a new
    // copy, and the passed reservationData keeps its old status.
    return reservationData.copy(statusReservations = "declined")
}
