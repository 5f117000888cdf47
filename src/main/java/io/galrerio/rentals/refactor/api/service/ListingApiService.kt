/*
 * Handles the guest side of listings: loading a listing or its page, searching lists, estimating
 * prices, visits, promo codes, calendar and pricing ranges, complaints and completeness scores.
 * IDs and date bounds travel as query strings on GETs, while richer input is posted as a body.
 * Some paths are shared with HostApiService but decoded into different response types. Calls that
 * only acknowledge an action return Success.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.VisitRequestBody
import io.galrerio.rentals.refactor.api.request.host.CompletenessRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.ReportHostApiBody
import io.galrerio.rentals.refactor.api.request.listing.ListingListApiBody
import io.galrerio.rentals.refactor.api.request.listing.OfferApiBody
import io.galrerio.rentals.refactor.api.request.listing.ReportListingApiBody
import io.galrerio.rentals.refactor.api.request.listing.calendar.ListingCalendarUpdateApiBody
import io.galrerio.rentals.refactor.api.response.listing.CpApiResponse
import io.galrerio.rentals.refactor.api.response.listing.DiscountApiResponse
import io.galrerio.rentals.refactor.api.response.listing.EstimateOfferApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ListingCalendarApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ListingDetailsApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ListingInfoApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ListingListApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ListingScoreApiResponse
import io.galrerio.rentals.refactor.api.response.listing.VisitApiResponse
import io.galrerio.rentals.refactor.api.response.listing.VisitInfoApiResponse
import io.galrerio.rentals.refactor.data.Success
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * **`ListingApiService`** - сервис для работы с объявлениями (экран квартиры и подобные).
 */

interface ListingApiService {
    // Объявлениe
    @GET(value = "listings")
    suspend fun listings(@Query("listing_id") id: String): ListingInfoApiResponse

    // Карточка объявления
    @GET(value = "listings/page")
    suspend fun listingsPage(
        @Query("listing_id") id: String,
        @Query("sx") sx: String = "",
        @Query("rid") rid: String = "",
        @Query("vid") vid: String = "",
    ): ListingDetailsApiResponse

    /**
     * Search criteria go in a POST body rather than the query string, and the reply is decoded as
     * ListingListApiResponse.
     */
    @POST(value = "listings/list")
    suspend fun listingListApiBody(@Body listingBody: ListingListApiBody): ListingListApiResponse

    /**
     * Posts an OfferApiBody to get a price estimate.
     */
    @POST(value = "offers/estimate")
    suspend fun estimatePayment(@Body offer: OfferApiBody): EstimateOfferApiResponse

    /**
     * Needs both the listing ID and the owner ID as query parameters.
     */
    @GET(value = "visits/info")
    suspend fun visitListingInfo(@Query("listing_id") id: String, @Query("owner_id") owner: String): VisitInfoApiResponse

    /**
     * Creating a visit is a POST with a body, separate from the info lookup above.
     */
    @POST(value = "visits")
    suspend fun visitListing(@Body visit: VisitRequestBody): VisitApiResponse

    /**
     * The code is sent as a query, for example promocode=SUMMER, and the result comes back as a
     * discount response.
     */
    @GET(value = "listings/discounts/promocode")
    suspend fun checkPromoCode(@Query("promocode") promoCode: String): DiscountApiResponse


    /**
     * from and to are plain strings, so their format is up to the caller. The same three query
     * parameters are used by the cpInfo call below.
     */
    @GET("listings/calendarInfo")
    suspend fun listingsCalendarInfo(
        @Query("listing_id") id: String,
        @Query("from") from: String,
        @Query("to") to: String,
    ): ListingCalendarApiResponse

    /**
     * Has the same listing and date-range parameters as calendarInfo, but a different path and the
     * CpApiResponse type.
     */
    @GET("listings/cpInfo")
    suspend fun listingCpInfo(
        @Query("listing_id") id: String,
        @Query("from") from: String,
        @Query("to") to: String,
    ): CpApiResponse

    /**
     * Uses the same path as HostApiService.listingsCalendarUpdate, but with a different body type
     * and decodes the reply as ListingInfoApiResponse.
     */
    @POST("listings/calendar/update")
    suspend fun updateCalendar(@Body calendar: ListingCalendarUpdateApiBody): ListingInfoApiResponse

    /**
     * Complaints about a listing and about a host go to different paths and take different body
     * types. Both return only Success.
     */
    @POST("listings/complain/create")
    suspend fun reportListing(@Body body: ReportListingApiBody): Success


    /**
     * Reports a host using ReportHostApiBody.
     */
    @POST("accounts/host/complain/create")
    suspend fun reportHost(@Body body: ReportHostApiBody): Success

    /**
     * Completeness scores are requested by POST with a body and returned as
     * ListingScoreApiResponse.
     */
    @POST(value = "listings/completeness/list")
    suspend fun completeness(@Body body: CompletenessRequestBody): ListingScoreApiResponse

}
