/*
 * Holds a named point with a distance and a location given as a list of doubles.
 */
package io.galrerio.rentals.refactor.api.response.entity.direction

data class WaypointApiEntity(
    val distance: Double,
    val location: List<Double>,
    val name: String
)
