/*
 * Holds a trip cancellation; unlike the package variant, both reason fields are required.
 */
package io.galrerio.rentals.refactor.api.request.trips

data class TripCancelRequestBody(
    val trip_id: String,
    val cancel_reason_type: String,
    val reason_message: String
)
