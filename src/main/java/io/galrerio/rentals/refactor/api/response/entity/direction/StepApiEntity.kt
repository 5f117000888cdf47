/*
 * Describes one step of a leg: its geometry string, maneuver, intersections, travel mode, driving
 * side, road name, duration and weight.
 */
package io.galrerio.rentals.refactor.api.response.entity.direction

data class StepApiEntity(
    val distange: Int,
    val driving_side: String,
    val duration: Float,
    val geometry: String,
    val intersections: List<IntersectionApiEntity>,
    val maneuver: ManeuverApiEntity,
    val mode: String,
    val name: String,
    val weight: Float,
)
