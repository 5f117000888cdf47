/*
 * Declares the Retrofit calls for trips and packages: ratings and reviews with replies and
 * complaints, lists, details, itineraries and receipts, cancellation estimates and cancellations,
 * offers, external reviews and package estimates. Trip lookups pass trip_id and package lookups
 * pass package_id as query parameters, while every list, create and cancel call posts a body.
 * Cancellation is split into an estimate call and a cancel call that take the same body type, so
 * one request object can be sent to both.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.ReviewReportApiBody
import io.galrerio.rentals.refactor.api.request.listing.ReviewsExpediaApiBody
import io.galrerio.rentals.refactor.api.request.listing.SwitchOfferApiBody
import io.galrerio.rentals.refactor.api.request.offer.OfferAcceptRequestBody
import io.galrerio.rentals.refactor.api.request.offer.OfferCancelRequestBody
import io.galrerio.rentals.refactor.api.request.offer.OfferDismissRequestBody
import io.galrerio.rentals.refactor.api.request.offer.OfferRequestBody
import io.galrerio.rentals.refactor.api.request.trips.PackageRequestBody
import io.galrerio.rentals.refactor.api.request.trips.SwitchTripCancelRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripCancelRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripRatingReplyRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripRatingsRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripReviewReplyRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripReviewRequestBody
import io.galrerio.rentals.refactor.api.response.entity.listing.SwitchEstimateApiResponse
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.ChatAggregationApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ReviewsExpediaApiResponse
import io.galrerio.rentals.refactor.api.response.offers.AcceptOfferApiResponse
import io.galrerio.rentals.refactor.api.response.offers.DeclineOfferApiResponse
import io.galrerio.rentals.refactor.api.response.offers.OffersApiResponse
import io.galrerio.rentals.refactor.api.response.reviews.RatingsListApiResponse
import io.galrerio.rentals.refactor.api.response.reviews.ReviewsListApiResponse
import io.galrerio.rentals.refactor.api.response.trips.PackageItineraryApiResponse
import io.galrerio.rentals.refactor.api.response.trips.PackageListApiResponse
import io.galrerio.rentals.refactor.api.response.trips.PackageReceiptApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripCancelPreviewApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripItineraryApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripListApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripReceiptApiResponse
import io.galrerio.rentals.refactor.data.Success
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TripApiService {
    /**
     * Ratings and reviews run in parallel: each has its own create, reply and list calls. Both
     * list calls take the same TripRequestBody as getTrips.
     */
    @POST("ratings/create")
    suspend fun createTripRating(@Body review: TripRatingsRequestBody): Success

    @POST("reviews/create")
    suspend fun createTripReview(@Body review: TripReviewRequestBody): Success

    @POST("ratings/reply")
    suspend fun ratingReply(@Body trip: TripRatingReplyRequestBody): Success

    @POST("reviews/reply")
    suspend fun reviewReply(@Body trip: TripReviewReplyRequestBody): Success

    @POST("ratings/list")
    suspend fun getRatings(@Body trip: TripRequestBody): RatingsListApiResponse

    @POST("reviews/list")
    suspend fun getReviews(@Body trip: TripRequestBody): ReviewsListApiResponse

    @POST("trips/list")
    suspend fun getTrips(@Body trip: TripRequestBody): TripListApiResponse

    @POST("packages/list")
    suspend fun getPackages(@Body request: PackageRequestBody): PackageListApiResponse

    /**
     * Returns TripApiEntity directly rather than a response wrapper type like the itinerary and
     * receipt calls.
     */
    @GET("trips/info")
    suspend fun getTrip(@Query("trip_id") id: String): TripApiEntity

    /**
     * Both ids are required query parameters. This is the one trip call that answers with
     * ChatAggregationApiResponse.
     */
    @GET("trips/aggregated")
    suspend fun getTripAggregation(
        @Query("listing_id") listingId: String, @Query("guest_id") guestId: String
    ): ChatAggregationApiResponse

    /**
     * Guest and host cancellation post the same TripCancelRequestBody to different paths.
     * cancelTripEstimate takes that type too, so the estimate can be fetched with the body that
     * later cancels.
     */
    @POST("trips/cancel")
    suspend fun cancelTripGuest(@Body trip: TripCancelRequestBody): Success

    @POST("trips/host/cancel")
    suspend fun cancelTripHost(@Body trip: TripCancelRequestBody): Success

    @POST("reviews/complain/create")
    suspend fun reportReview(@Body body: ReviewReportApiBody): Success

    @GET("trips/itinerary")
    suspend fun getTripItinerary(@Query("trip_id") trip: String): TripItineraryApiResponse

    /**
     * The package itinerary and receipt calls name their parameter trip but send it as package_id;
     * the query name, not the Kotlin name, is what reaches the server.
     */
    @GET("packages/itinerary")
    suspend fun getPackageItinerary(@Query("package_id") trip: String): PackageItineraryApiResponse

    @GET("trips/receipt")
    suspend fun getTripReceipt(@Query("trip_id") trip: String): TripReceiptApiResponse

    @GET("packages/receipt")
    suspend fun getPackageReceipt(@Query("package_id") trip: String): PackageReceiptApiResponse

    @POST("trips/cancel/estimate")
    suspend fun cancelTripEstimate(@Body trip: TripCancelRequestBody): TripCancelPreviewApiResponse

    /**
     * Mirrors the trip estimate and cancel pair, but with SwitchTripCancelRequestBody on the
     * packages paths.
     */
    @POST("packages/cancel/estimate")
    suspend fun cancelSwitchTripEstimate(@Body trip: SwitchTripCancelRequestBody): TripCancelPreviewApiResponse

    @POST("packages/cancel")
    suspend fun cancelSwitchTrip(@Body trip: SwitchTripCancelRequestBody): Success

    @POST("offers/list")
    suspend fun getOffers(@Body offer: OfferRequestBody): OffersApiResponse

    @POST("offers/accept")
    suspend fun acceptApartmentOffer(@Body body: OfferAcceptRequestBody): AcceptOfferApiResponse

    /**
     * cancelOffer and declineApartmentOffer both post to offers/cancel. They differ in body and
     * response type, so the method called decides how the reply is decoded.
     */
    @POST("offers/cancel")
    suspend fun cancelOffer(@Body trip: OfferCancelRequestBody): DeclineOfferApiResponse

    /**
     * Reuses the accept body and the accept response type on the cancel path, so one
     * OfferAcceptRequestBody serves both accept and decline.
     */
    @POST("offers/cancel")
    suspend fun declineApartmentOffer(@Body body: OfferAcceptRequestBody): AcceptOfferApiResponse

    @POST("offers/dismiss")
    suspend fun dismissOffer(@Body review: OfferDismissRequestBody): Success

    @POST("reviews/external")
    suspend fun reviewsExpedia(@Body body: ReviewsExpediaApiBody): ReviewsExpediaApiResponse

    /**
     * Posts a SwitchOfferApiBody to packages/estimate, a path separate from
     * packages/cancel/estimate.
     */
    @POST("packages/estimate")
    suspend fun calculateSwitchEstimate(@Body switchOfferApiBody: SwitchOfferApiBody): SwitchEstimateApiResponse
}
