/*
 * Holds one route with its legs, distance, duration and named weight.
 */
package io.galrerio.rentals.refactor.api.response.entity.direction

data class RouteApiEntity(
    val distance: Float,
    val duration: Float,
    val legs: List<LegApiEntity>,
    val weight: Double,
    val weight_name: String
)
