/*
 * Fetches reference data such as destinations, bedroom types, property styles, bedding sizes,
 * amenities and listing types. Every endpoint here is a GET with no parameters, so each call
 * always hits the same path and its result depends only on the server. Each method returns its own
 * response type, except amenity types.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.response.SearchTopRegionApiResponse
import io.galrerio.rentals.refactor.api.response.common.AmenitiesApiResponse
import io.galrerio.rentals.refactor.api.response.common.AmenitiesCategoryApiResponse
import io.galrerio.rentals.refactor.api.response.common.BeddingDimensionApiResponse
import io.galrerio.rentals.refactor.api.response.common.BedroomTypesApiResponse
import io.galrerio.rentals.refactor.api.response.common.ListingTypeApiResponse
import io.galrerio.rentals.refactor.api.response.common.PropertyStyleResponse
import retrofit2.http.GET

/**
 * **`CacheApiService`** - сервис получения справочных данных (удобства, типы объявлений и т.п.).
 */

interface CacheApiService {

    /**
     * Unlike the rest of this interface, this call reads from the search section and not from
     * listings.
     */
    @GET(value = "search/suggest/perfect/destinations/list")
    suspend fun searchTop(): SearchTopRegionApiResponse

    /**
     * Returns BedroomTypesApiResponse with no query, so the full set comes back on every call.
     */
    @GET(value = "listings/bedroomTypes")
    suspend fun getBedroomTypes(): BedroomTypesApiResponse

    /**
     * Property styles come back as PropertyStyleResponse.
     */
    @GET(value = "listings/propertyStyles")
    suspend fun getPropertyStyles(): PropertyStyleResponse

    /**
     * Bedding dimensions come back as BeddingDimensionApiResponse.
     */
    @GET(value = "listings/beddingDimensions")
    suspend fun getBeddingDimensions(): BeddingDimensionApiResponse

    /**
     * Amenities and their categories, below, are separate requests with separate response types.
     */
    @GET(value = "listings/amenities")
    suspend fun getAmenities(): AmenitiesApiResponse

    /**
     * Declared as String, so the body reaches the caller as text and any parsing is left to the
     * caller.
     */
    @GET(value = "listings/amenityTypes")
    suspend fun getAmenityTypes(): String

    /**
     * Returns AmenitiesCategoryApiResponse.
     */
    @GET(value = "listings/amenityCategories")
    suspend fun getAmenityCategories(): AmenitiesCategoryApiResponse

    /**
     * Returns ListingTypeApiResponse.
     */
    @GET(value = "listings/types")
    suspend fun getListingTypes(): ListingTypeApiResponse

}
