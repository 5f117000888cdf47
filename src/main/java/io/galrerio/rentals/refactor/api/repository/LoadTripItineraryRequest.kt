/*
 * Loads one trip's itinerary by fetching the amenities list, listing data for the trip's dates and
 * the trip's itinerary, then hands all three and the user's locale to TripMapping, which builds
 * the display items and the apartment rules. The service calls are suspend calls made one after
 * another, so each finishes before the next starts.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.response.common.AmenitiesApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripItineraryApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.loadTripItineraryRequest(
    trip: TripItem
): Pair<List<AdapterEntity>, ApartmentRulesDataItem> {

    val hotelAmenities: AmenitiesApiResponse = cacheApiService.getAmenities()
    // Listing data is asked for over the same start and end dates as the trip, keyed by the
    // listing id from the trip's apartment header.
    val cp = listingApiService.listingCpInfo(
        id = trip.listing.apartmentHeader.listingId,
        from = trip.startAt,
        to = trip.endAt
    )
    val tripItinerary: TripItineraryApiResponse = tripsApiService.getTripItinerary(trip = trip.tripId)

    val eitherSuccessOrFail = TripMapping.fromApiToItineraryModels(
        trip,
        response = tripItinerary,
        cpData = cp,
        amenities = hotelAmenities.list,
        locale = userUtilService.getLanguage().getLocaleAndroid()
    )

    return eitherSuccessOrFail
}
