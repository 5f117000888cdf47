/*
 * Groups one leg's steps with its distance, duration, weight and summary.
 */
package io.galrerio.rentals.refactor.api.response.entity.direction

data class LegApiEntity(
    val distance: Double,
    val duration: Double,
    val steps: List<StepApiEntity>,
    val summary: String,
    val weight: Double
)
