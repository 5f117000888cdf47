/*
 * Loads a trip's package receipt, fetching the receipt and the package itinerary by packageId. It
 * maps them with the context and the itinerary message.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.loadPackageReceiptOf(trip: TripItem): List<AdapterEntity> {
    // A null packageId throws NullPointerException here, before any request is sent.
    val response = tripsApiService.getPackageReceipt(trip.packageId!!)
    val packageItinerary = tripsApiService.getPackageItinerary(trip.packageId)

    // The package's first and last stays; an empty itinerary throws.
    return TripMapping.fromApiToPackageReceiptModel(
        ctx,
        trip,
        packageItinerary.trips.first(),
        packageItinerary.trips.last(),
        response,
        packageItinerary.message
    )
}
