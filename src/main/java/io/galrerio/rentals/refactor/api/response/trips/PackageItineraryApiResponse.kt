/*
 * Pairs a package id and message with its list of trip itineraries.
 */
package io.galrerio.rentals.refactor.api.response.trips

data class PackageItineraryApiResponse(
    val package_id: String,
    val message: String,
    val trips: List<TripItineraryApiResponse>
)
