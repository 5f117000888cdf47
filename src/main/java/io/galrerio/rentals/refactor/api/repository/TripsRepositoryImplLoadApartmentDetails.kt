/*
 * Gathers a trip's short apartment details from cached amenities, the listing's calendar and cp
 * info over the next 90 days, and the trip itinerary. These are mapped together with the trip and
 * the user's locale.
 */
package io.galrerio.rentals.refactor.api.repository

import app.calendar.util.englishLocale
import io.galrerio.rentals.refactor.utils.formatTimeMillis
import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.loadApartmentDetailsOf(trip: TripItem): ApartmentDetailsShortItem {
    val amenitiesResponse = cacheApiService.getAmenities()
    // Both dates are formatted with the English locale rather than the user's, and each reads the
    // clock separately.
    val dateFrom = System.currentTimeMillis().formatTimeMillis(englishLocale)
    // 90 days in milliseconds is 90 × 86,400,000 = 7,776,000,000. The 90L literal keeps the
    // product a Long, beyond the range of Int.
    val dateTo = (System.currentTimeMillis() + (90L * 24 * 60 * 60 * 1000)).formatTimeMillis(englishLocale)
    val apartmentId = trip.listing.apartmentHeader.listingId
    val calendarInfoResponse = listingApiService.listingsCalendarInfo(apartmentId, dateFrom, dateTo)
    val apartmentCpInfoResponse = listingApiService.listingCpInfo(apartmentId, dateFrom, dateTo)
    val itinerary = tripsApiService.getTripItinerary(trip.tripId)
    return TripMapping.fromApiToApartment(
        trip,
        itinerary,
        calendarInfoResponse,
        apartmentCpInfoResponse,
        amenitiesResponse.list,
        userUtilService.language.localeAndroid
    )
}
