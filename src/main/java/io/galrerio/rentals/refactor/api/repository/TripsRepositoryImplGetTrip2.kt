/*
 * Loads one trip for a reservation, choosing between an offer lookup and a direct trip lookup.
 * Either way, the result is mapped with the cached property styles and the user's Android locale.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.offer.FilterOfferRequestBody
import io.galrerio.rentals.refactor.api.request.offer.OfferRequestBody
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem

suspend fun TripsRepositoryImpl.getTrip(reservationData: ReservationsItemData): TripItem {
    val response = cacheApiService.getPropertyStyles()
    return when {
        // For an offer response, offerId filters an offer query and only the first mapped trip is
        // kept; otherwise the same offerId is passed as the trip id.
        reservationData.isOfferRespond() -> {
            val filterOfferRequestBody = FilterOfferRequestBody(by_offer_id = reservationData.offerId)
            val offerBody = OfferRequestBody(filter = filterOfferRequestBody)
            val offer = tripsApiService.getOffers(offerBody)
            TripMapping.fromApiToModel(offer, response.list, userUtilService.getLanguage().localeAndroid).first()
        }
        else -> TripMapping.fromApiToModelTripItem(tripsApiService.getTrip(reservationData.offerId), response.list, userUtilService.getLanguage().localeAndroid)
    }
}
