/*
 * Holds the host-side listing calls: create, partial updates, publish, load, photo management,
 * import and contact. Most of them return HostListingResponse, so a caller can refresh its copy of
 * the listing from any edit. Photo calls return HostListingPhotosResponse instead. Import and
 * contact return only Success.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.host.ContactUsRequestBody
import io.galrerio.rentals.refactor.api.request.host.CreateListingRequestBody
import io.galrerio.rentals.refactor.api.request.host.CreateListingWithImportRequestBody
import io.galrerio.rentals.refactor.api.request.host.HostListingRequest
import io.galrerio.rentals.refactor.api.response.host.HostListingPhotosResponse
import io.galrerio.rentals.refactor.api.response.host.HostListingResponse
import io.galrerio.rentals.refactor.data.Success
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * **`HostApiService`** - сервис для работы с Host API (хост-часть приложения).
 */


interface HostApiService {

    //CREATE

    @POST("listings/create")
    suspend fun listingsCreate(
        @Body body: CreateListingRequestBody
    ): HostListingResponse

    //ALLOTMENT
    @POST("listings/allotment/update")
    suspend fun listingsAllotmentUpdate(
        @Body body: HostListingRequest.HostListingAllotmentRequest
    ): HostListingResponse

    //AMENITIES
    @POST("listings/amenities/update")
    suspend fun listingsAmenitiesUpdate(
        @Body body: HostListingRequest.HostListingAmenitiesRequest
    ): HostListingResponse

    //CALENDAR
    @POST("listings/calendar/update")
    suspend fun listingsCalendarUpdate(
        @Body body: HostListingRequest.HostListingCalendarRequest
    ): HostListingResponse

    /**
     * Accepts the base HostListingRequest type, while the other update calls take the nested
     * request types.
     */
    @POST("listings/update")
    suspend fun listingsUpdate(
        @Body body: HostListingRequest
    ): HostListingResponse

    /**
     * Location is updated through its own path and body type. It returns the full listing like the
     * other edits.
     */
    @POST("listings/location/update")
    suspend fun listingsLocationUpdate(
        @Body body: HostListingRequest.HostListingLocationRequest
    ): HostListingResponse

    //READY
    @POST("listings/ready")
    suspend fun listingsPublish(
        @Body body: HostListingRequest.HostListingIdRequest
    ): HostListingResponse

    /**
     * Uses the same GET listings path as ListingApiService.listings, but decodes the reply as
     * HostListingResponse rather than ListingInfoApiResponse.
     */
    @GET("listings")
    suspend fun listingsLoad(
        @Query("listing_id") listing_id: String
    ): HostListingResponse

    /**
     * Loads photos separately from the listing, keyed by the same listing_id query.
     */
    @GET("listingPhotos")
    suspend fun listingsPhotos(
        @Query("listing_id") listing_id: String
    ): HostListingPhotosResponse

    /**
     * Delete and create both return the photo list type, so the caller gets the photo set after
     * each change.
     */
    @POST("listingPhotos/delete")
    suspend fun listingsPhotosDelete(
        @Body body: HostListingRequest.HostListingPhotoDeletesRequest
    ): HostListingPhotosResponse

    /**
     * Adds photos described by HostListingPhotosRequest.
     */
    @POST("listingPhotos/create")
    suspend fun listingsPhotosCreate(
        @Body body: HostListingRequest.HostListingPhotosRequest
    ): HostListingPhotosResponse

    /**
     * Unlike listingsCreate, this returns only Success, so no listing data comes back to the
     * caller.
     */
    @POST("listings/queue/create")
    suspend fun listingsCreateWithImport(
        @Body body: CreateListingWithImportRequestBody
    ): Success


    //contact us
    @POST("leads")
    suspend fun contactUs(
        @Body body: ContactUsRequestBody
    ): Success


}
