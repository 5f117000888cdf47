/*
 * Builds the itinerary items for a trip that belongs to a package. It fetches amenities, the
 * package receipt, the package itinerary and property styles. It turns the itinerary's stays into
 * trip items, then maps the first and last stay, with their trip items and the receipt, into one
 * list.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.response.common.AmenitiesApiResponse
import io.galrerio.rentals.refactor.api.response.common.PropertyStyleResponse
import io.galrerio.rentals.refactor.api.response.trips.PackageItineraryApiResponse
import io.galrerio.rentals.refactor.api.response.trips.PackageReceiptApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.loadTripPackageItineraryRequest(
    trip: TripItem
): List<AdapterEntity> {
    val hotelAmenities: AmenitiesApiResponse = cacheApiService.getAmenities()
    // The package id must be set: a trip without one throws a NullPointerException here, after
    // amenities are fetched but before the receipt or itinerary is asked for.
    val packageId = trip.packageId!!
    val receipts: PackageReceiptApiResponse =
        tripsApiService.getPackageReceipt(trip = packageId)
    val package_itinerary: PackageItineraryApiResponse = tripsApiService.getPackageItinerary(trip = packageId)
    val package_styles: PropertyStyleResponse = cacheApiService.getPropertyStyles()
    // trip items built from the package itinerary
    val hotels_cities: List<TripItem> = TripMapping.fromItineraryToTripItems(
        listItinerary = package_itinerary.trips,
        tripItem = trip,
        propertyStyles = package_styles.list,
        locale = userUtilService.getLanguage().getLocaleAndroid()
    )
    // Only the first and last stays are used, so any stays between them are left out. With a
    // single stay, both arguments point to the same entry, and an empty trips list makes first()
    // throw NoSuchElementException.
    return TripMapping.fromApiToItineraryPackageModels(
        tripItem = trip,
        firstStay = package_itinerary.trips.first(),
        secondStay = package_itinerary.trips.last(),
        firstTrip = hotels_cities.first(),
        secondTrip = hotels_cities.last(),
        receipt = receipts,
        amenities = hotelAmenities.list,
        locale = userUtilService.getLanguage().getLocaleAndroid(),
    )
}
