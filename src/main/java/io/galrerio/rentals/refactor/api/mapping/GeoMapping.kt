/*
 * Flattens a directions response into the ordered GeoPoint list of its first driving route,
 * walking route, legs, steps and intersections and concatenating each level in order. Nothing is
 * stored between calls, and each helper can also be called on its own for a smaller part of the
 * route.
 */
package io.galrerio.rentals.refactor.api.mapping

import org.osmdroid.util.GeoPoint

import io.galrerio.rentals.refactor.api.response.DirectionApiResponse
import io.galrerio.rentals.refactor.api.response.entity.direction.IntersectionApiEntity
import io.galrerio.rentals.refactor.api.response.entity.direction.LegApiEntity
import io.galrerio.rentals.refactor.api.response.entity.direction.RouteApiEntity
import io.galrerio.rentals.refactor.api.response.entity.direction.StepApiEntity

import logging.AppLogger

object GeoMapping {

    fun fromApiToModel(response: DirectionApiResponse): List<GeoPoint> = fromRoutesApiToGeoPints(response.driving.routes.firstOrNull())

    fun fromRoutesApiToGeoPints(routeApiEntity: RouteApiEntity?): List<GeoPoint> {
        // A null route, as when the response has no routes, yields an empty list.
        return routeApiEntity?.let { fromLegsApiToGeoPoints(it.legs) } ?: emptyList()
    }

    fun fromLegsApiToGeoPoints(legApiEntities: List<LegApiEntity>): List<GeoPoint> {
        return legApiEntities.flatMap { fromStepsApiToGeoPoints(it.steps) }
    }

    fun fromStepsApiToGeoPoints(stepApiEntities: List<StepApiEntity>): List<GeoPoint> {
       return stepApiEntities.flatMap { fromIntersectionApiToGeoPoints(it.intersections) }
    }

    // location is [lon, lat]
    fun fromIntersectionApiToGeoPoints(intersectionApiEntities: List<IntersectionApiEntity>): List<GeoPoint> {
        // Each intersection becomes one point, built as GeoPoint(lat, lon) from the last and first
        // location elements; an empty location throws NoSuchElementException.
        val points: List<GeoPoint> = intersectionApiEntities.map { entity ->
            val lat = entity.location.last()
            val lon = entity.location.first()
            AppLogger.verbose("Point lat = $lat lon = $lon")
            GeoPoint(entity.location.last().toDouble(), entity.location.first().toDouble())
        }
        AppLogger.verbose("We have $points")
        return points
    }

}
