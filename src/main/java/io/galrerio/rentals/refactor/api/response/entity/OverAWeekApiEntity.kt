/*
 * Wraps one float ratio, the same shape as the month entity.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class OverAWeekApiEntity(
    val ratio: Float,
)
