/*
 * Holds one driving-directions response with its routes, waypoints, code and uuid.
 */
package io.galrerio.rentals.refactor.api.response.entity.direction

data class DrivingApiEntity(
    val code: String,
    val routes: List<RouteApiEntity>,
    val uuid: String,
    val waypoints: List<WaypointApiEntity>,
)
