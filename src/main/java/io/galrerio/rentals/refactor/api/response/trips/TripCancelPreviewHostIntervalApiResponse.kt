/*
 * Interval bounds stay raw strings; nothing here parses or checks their format.
 */
package io.galrerio.rentals.refactor.api.response.trips

data class TripCancelPreviewHostIntervalApiResponse(
    val from: String,
    val to: String
)
