/*
 * Host-side cancellation figures: fee and missed earnings as Float, plus a from/to interval.
 */
package io.galrerio.rentals.refactor.api.response.trips

data class TripCancelPreviewHostApiResponse(
    val fee: Float,
    val missed_earnings: Float,
    val interval: TripCancelPreviewHostIntervalApiResponse
)
