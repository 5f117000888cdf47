/*
 * Pairs a review reason's text with its type string, compared by value.
 */
package io.galrerio.rentals.refactor.api.response.entity.listing

data class ReviewReasonApiEntity(
    val text: String,
    val type: String
)
