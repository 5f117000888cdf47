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
            reason = reasonMessage,
            reason_key = cancelReason.key
        )
    )
    return reservationData.copy(specialOfferStatus = "declined")
}
