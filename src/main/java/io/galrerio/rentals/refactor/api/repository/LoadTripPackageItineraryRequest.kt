package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.response.common.AmenitiesApiResponse
import io.galrerio.rentals.refactor.api.response.common.PropertyStyleResponse
import io.galrerio.rentals.refactor.api.response.trips.PackageItineraryApiResponse
import io.galrerio.rentals.refactor.api.response.trips.PackageReceiptApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.trip.TripItem
import ji.x_2

internal suspend fun TripsRepositoryImpl.loadTripPackageItineraryRequest(
    trip: TripItem
): List<AdapterEntity> {
    val hotelAmenities: AmenitiesApiResponse = cacheApiService.getAmenities()
    // Throws NullPointerException when the trip has no packageId, so call this only for package
    // trips.
    val packageId = trip.packageId!!
    val receipts: PackageReceiptApiResponse =
        tripsApiService.getPackageReceipt(packageId = packageId)
    // The same itinerary trip list feeds both the derived trip items below and the ids and urls
    // passed to the mapper.
    val package_itinerary: PackageItineraryApiResponse = tripsApiService.getPackageItinerary(packageId = packageId)
    val package_styles: PropertyStyleResponse = cacheApiService.getPropertyStyles()
    // trip items built from the package itinerary
    val hotels_cities: List<TripItem> = TripMapping.fromItineraryToTripItems(
        trips = package_itinerary.trips,
        package_trip = trip,
        propertyStyles = package_styles.list,
        locale = userUtilService.getLanguage().getLocaleAndroid()
    )
    // The locale is read again here rather than reused from the earlier mapping call.
    return TripMapping.fromApiToItineraryPackageModels(
        package_trip = trip,
        trips_ids = x_2.T0(package_itinerary.trips),
        city_urls = x_2.d1(package_itinerary.trips),
        trips = x_2.T0(hotels_cities),
        receipts_per_trip = x_2.d1(hotels_cities),
        package_receipts = receipts,
        hotelAmenities = hotelAmenities.list,
        locale = userUtilService.getLanguage().getLocaleAndroid(),
    )
}
