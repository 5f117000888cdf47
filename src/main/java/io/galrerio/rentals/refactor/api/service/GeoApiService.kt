/*
 * Requests routes and region boundaries. Routes are requested by posting a DirectionRequestBody,
 * and boundaries by sending a point as two query parameters.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.DBCache
import io.galrerio.rentals.refactor.api.request.DirectionRequestBody
import io.galrerio.rentals.refactor.api.response.BoundariesApiResponse
import io.galrerio.rentals.refactor.api.response.DirectionApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * **`GeoApiService`** - сервис для работы с геоданными (маршруты, границы).
 */

interface GeoApiService {

    @DBCache
    @POST(value = "geocode/directions")
    suspend fun getDirections(
        @Body directions: DirectionRequestBody
    ): DirectionApiResponse

    /**
     * Coordinates are passed as strings, so the caller chooses the format, for example
     * latitude=55.75&longitude=37.61.
     */
    @GET(value = "geocode/boundaries")
    suspend fun getBoundaries(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): BoundariesApiResponse

}
