/*
 * Wraps one float ratio; the field is required, not nullable.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class OverAMonthApiEntity(
    val ratio: Float,
)
