/*
 * Holds six non-null float scores, one for each rating category listed below.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class RatingBreakdownApiEntity(
    val clean: Float,
    val comfort: Float,
    val communication: Float,
    val facilities: Float,
    val location: Float,
    val value: Float,
)
