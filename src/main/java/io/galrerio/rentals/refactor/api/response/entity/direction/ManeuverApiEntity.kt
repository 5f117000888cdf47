/*
 * Describes one step's maneuver: bearings before and after, location, type, modifier and
 * instruction text.
 */
package io.galrerio.rentals.refactor.api.response.entity.direction

data class ManeuverApiEntity(
    val bearing_after: Int,
    val bearing_before: Int,
    val instruction: String,
    val location: List<Double>,
    val modifier: String,
    val type: String
)
