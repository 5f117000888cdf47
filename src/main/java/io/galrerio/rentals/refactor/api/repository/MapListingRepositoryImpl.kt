/*
 * Fetches routes and region boundaries from GeoApiService and turns the responses into osmdroid
 * map values. Each method runs its request inside safeApiCall on the injected dispatcher, which
 * defaults to Dispatchers.IO, and returns the outcome as a ResultWrapper. getDirection turns a
 * list of stops into an ordered list of GeoPoints, and getLocationInfo turns a device Location
 * into a RegionItem with an optional bounding box.
 */
package io.galrerio.rentals.refactor.api.repository

import android.location.Location
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.request.DirectionRequestBody
import io.galrerio.rentals.refactor.api.response.entity.LocationApiEntity
import io.galrerio.rentals.refactor.api.mapping.GeoMapping
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.GeoApiService
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.RegionItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

class MapListingRepositoryImpl(
    private val geoApiService: GeoApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MapListingRepository {

    override suspend fun getDirection(
        locations: List<LocationItem>
    ): ResultWrapper<List<GeoPoint>> = safeApiCall(dispatcher) {

        // Two identical stops need no route, so the answer is that single point and no request is
        // sent.
        if (locations.size == 2 && locations.first() == locations.last()) {
            return@safeApiCall listOf(GeoPoint(locations.first().lat, locations.first().lon))
        } else {
            val requestLocations = locations.map {
                LocationApiEntity(
                    lat = it.lat,
                    lon = it.lon
                )
            }
            geoApiService.getDirections(
                directions = DirectionRequestBody(
                    coord = requestLocations
                )
            ).run {
                // The list starts as [first, last] and the mapped route is inserted at index 1, so
                // it reads start, route points, end; for example, stops A and B with route points
                // r1, r2, r3 give A, r1, r2, r3, B. first() and last() need at least one location.
                mutableListOf<GeoPoint>().apply {
                    add(GeoPoint(locations.first().lat, locations.first().lon))
                    add(GeoPoint(locations.last().lat, locations.last().lon))
                }.apply {
                    addAll(1, GeoMapping.fromApiToModel(this@run))
                }
            }
        }
    }

    override suspend fun getLocationInfo(
        location: Location
    ): ResultWrapper<RegionItem?> = safeApiCall(dispatcher) {
        // Coordinates are sent as decimal strings; a null boundaries field makes the result null
        // inside a successful wrapper.
        geoApiService.getBoundaries(
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString()
        ).boundaries?.run {
            RegionItem(
                location = LocationItem(
                    lat = location.latitude,
                    lon = location.longitude
                ),
                name = name,
                zoom = 0,
                fullName = name_full,
                bBox = this.bbox?.let { bbox ->
                    val json = JSONObject(bbox)
                    // bbox is JSON text; without a "bbox" array of at least four entries the
                    // region gets no bounding box.
                    if (json.has("bbox") && json.getJSONArray("bbox").length() >= 4) {
                        // GeoJSON bbox is [west, south, east, north]
                        json.getJSONArray("bbox").run {
                            // osmdroid's constructor takes north, east, south, west, so the
                            // GeoJSON indices are read in reverse order.
                            BoundingBox(
                                this[3] as Double,
                                this[2] as Double,
                                this[1] as Double,
                                this[0] as Double
                            )
                        }
                    } else {
                        null
                    }
                },
                countryCode = ""
            )
        }
    }

}
