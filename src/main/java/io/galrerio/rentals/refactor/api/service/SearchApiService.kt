/*
 * Declares the Retrofit calls for listing search, similar listings, region suggestions, recent
 * searches, switch results and dates, price statistics and discounts. The search, switch and
 * switch-date calls share SearchRequestBody, so one filter object can drive all three.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.SearchRequestBody
import io.galrerio.rentals.refactor.api.request.SearchRequestBodyPrice
import io.galrerio.rentals.refactor.api.request.SearchSimilarRequestBody
import io.galrerio.rentals.refactor.api.response.DiscountApiResponse
import io.galrerio.rentals.refactor.api.response.DiscountDefaultApiResponse
import io.galrerio.rentals.refactor.api.response.SearchApiResponse
import io.galrerio.rentals.refactor.api.response.SearchPricesApiResponse
import io.galrerio.rentals.refactor.api.response.SearchRecentApiResponse
import io.galrerio.rentals.refactor.api.response.SearchRegionApiResponse
import io.galrerio.rentals.refactor.api.response.SearchSwitchApiResponse
import io.galrerio.rentals.refactor.api.response.SwitchResultDateResponse
import io.galrerio.rentals.refactor.api.response.listing.SimilarListingApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchApiService {

    @POST("search")
    suspend fun search(@Body searchRequest: SearchRequestBody): SearchApiResponse

    @POST("search/similar")
    suspend fun searchSimilar(@Body searchSimilarRequest: SearchSimilarRequestBody): SimilarListingApiResponse

    /**
     * Both values go in the query string: part is URL-encoded by Retrofit, and limit is written as
     * its decimal text.
     */
    @GET("geocode/suggest")
    suspend fun searchRegion(
        @Query("q") part: String,
        @Query("limit") limit: Int
    ): SearchRegionApiResponse

    @POST("search/recent/list")
    suspend fun searchRecentRegion(): SearchRecentApiResponse

    @POST("search/switches/list")
    suspend fun searchSwitches(@Body searchRequest: SearchRequestBody): SearchSwitchApiResponse

    @POST("search/switches/dates")
    suspend fun searchSwitchesDates(@Body searchRequest: SearchRequestBody): SwitchResultDateResponse

    /**
     * Price statistics take their own SearchRequestBodyPrice rather than the shared
     * SearchRequestBody.
     */
    @POST("search/prices/stats")
    suspend fun searchPrices(@Body searchRequest: SearchRequestBodyPrice): SearchPricesApiResponse

    /**
     * Both discount calls are GETs without parameters; they differ only in path and response type.
     */
    @GET("listings/discount/availability/check")
    suspend fun getDiscounts(): DiscountApiResponse

    @GET("listings/discounts/public")
    suspend fun getDiscountDefault(): DiscountDefaultApiResponse
}
