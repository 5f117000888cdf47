/*
 * Holds a response code, an identifier, and lists of routes and waypoints, compared by value.
 */
package io.galrerio.rentals.refactor.api.response.entity.direction

data class WalkingApiEntity(
    val code: String,
    val routes: List<RouteApiEntity>,
    val uuid: String,
    val waypoints: List<WaypointApiEntity>
)
