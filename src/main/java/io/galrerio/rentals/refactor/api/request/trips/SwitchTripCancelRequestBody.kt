/*
 * Holds a trip cancellation tied to a package; both reason fields may be omitted.
 */
package io.galrerio.rentals.refactor.api.request.trips

data class SwitchTripCancelRequestBody(
	val package_id: String,
	val trip_id: String,
	val cancel_reason_type: String = "",
	val reason_message: String = ""
)
