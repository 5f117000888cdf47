/*
 * Carries a single listing id string as the whole response.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class VisitApiResponse(
    val listing_id: String
)
