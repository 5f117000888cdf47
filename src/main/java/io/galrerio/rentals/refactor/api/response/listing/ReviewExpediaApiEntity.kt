/*
 * One review with its text; the rating and submission date are kept as strings, and trip reason
 * and travel companion may be null.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class ReviewExpediaApiEntity(
    val verification_source: String,
    val date_submitted: String,
    val rating: String,
    val reviewer_name: String,
    val trip_reason: String?,
    val travel_companion: String?,
    val text: String
)
