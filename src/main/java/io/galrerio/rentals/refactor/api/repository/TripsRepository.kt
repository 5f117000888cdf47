/*
 * Declares the contract for working with trips: cancellation previews and cancellations, reviews
 * and ratings, itineraries and receipts, offers, reservations and transactions. Every suspending
 * member returns its outcome inside a ResultWrapper, so callers read success or failure from the
 * returned value. The few plain functions return bare lists with no wrapper. Paged lookups share
 * one shape: the caller passes the items it already holds plus a CursorItem and gets a PagerResult
 * back, so the caller keeps the accumulated list between requests.
 */
package io.galrerio.rentals.refactor.api.repository

import app.host.calendar.DeclineReasonViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewReportItem
import io.galrerio.rentals.refactor.data.review.ReviewReportReasons
import io.galrerio.rentals.refactor.data.review.TYPE
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import io.galrerio.rentals.refactor.data.trip.TripActionItem
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewGuestItem
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import io.galrerio.rentals.refactor.data.trip.TripReview
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.flow.Flow

/**
 * No member has a body here, so every implementor must supply all of them, and adding a member
 * breaks each implementation until it is written.
 */
interface TripsRepository {
    /**
     * Both host preview steps take the same TripItem and return adapter rows; nothing in the
     * signatures enforces calling Step1 before Step2, so any order the screens rely on is up to
     * the caller.
     */
    suspend fun cancelTripPreviewHostStep1(tripItem: TripItem): ResultWrapper<List<AdapterEntity>>
    suspend fun cancelTripPreviewHostStep2(tripItem: TripItem): ResultWrapper<List<AdapterEntity>>
    /**
     * The switch and plain guest previews have identical signatures, so the variant is chosen by
     * which method is called, not by an argument; the same holds for cancelTrip and
     * cancelSwitchTrip.
     */
    suspend fun cancelTripSwitchPreviewGuest(trip: TripItem): ResultWrapper<TripCancelPreviewGuestItem>
    suspend fun cancelTripPreviewGuest(trip: TripItem): ResultWrapper<TripCancelPreviewGuestItem>
    suspend fun cancelTrip(trip: TripItem, reason: TripReasonCancelItem, message: String): ResultWrapper<Success>
    suspend fun cancelSwitchTrip(trip: TripItem, reason: TripReasonCancelItem, message: String): ResultWrapper<Success>
    suspend fun leaveReviewTrip(trip: TripItem, tripReview: TripReview, accountType: AccountType): ResultWrapper<Success>
    suspend fun makeTripDismiss(trip: TripItem): ResultWrapper<Success>
    suspend fun loadApartmentDetails(trip: TripItem): ResultWrapper<ApartmentDetailsShortItem>
    /**
     * The rules item in the Pair is nullable, so a successful result may carry itinerary rows
     * without rules and callers must handle that.
     */
    suspend fun loadTripItinerary(trip: TripItem): ResultWrapper<Pair<List<AdapterEntity>, ApartmentRulesDataItem?>>
    suspend fun loadTripPackageItinerary(trip: TripItem): ResultWrapper<List<AdapterEntity>>
    /**
     * This and the next two members are not suspending and return unwrapped lists, so they can be
     * called outside a coroutine but cannot report failure through a ResultWrapper.
     */
    fun loadTripDetails(tripItem: TripItem): List<AdapterEntity>
    fun loadTripItineraryOffline(tripItem: TripItem): List<AdapterEntity>
    fun loadTripItineraryMoreItems(trip: TripItem): List<TripActionItem>
    suspend fun loadTripReceipt(trip: TripItem): ResultWrapper<List<AdapterEntity>>
    suspend fun loadPackageReceipt(trip: TripItem): ResultWrapper<List<AdapterEntity>>
    /**
     * accountId is required while userAccountId may be null; the previously shown items travel
     * with each page request together with the cursor.
     */
    suspend fun getReviewsHostAboutListings(prevItems: List<AdapterEntity>, accountId: String, userAccountId: String?, cursorEntity: CursorItem): ResultWrapper<PagerResult>
    suspend fun getRatingsAboutGuest(prevItems: List<AdapterEntity>, accountId: String, cursorEntity: CursorItem): ResultWrapper<PagerResult>
    suspend fun getRatingsHostAboutGuest(prevItems: List<AdapterEntity>, accountId: String, cursorEntity: CursorItem):ResultWrapper<PagerResult>
    suspend fun getTripsForPage(page: Int): ResultWrapper<List<TripItem>>
    /**
     * The two getTrip overloads resolve a trip from reservation data or from an id string; Kotlin
     * picks one by argument type.
     */
    suspend fun getTrip(reservationData: ReservationsItemData): ResultWrapper<TripItem>
    suspend fun getTrip(tripId: String): ResultWrapper<TripItem>
    /**
     * withoutRating and withoutReview are nullable Booleans, so implementations see three states
     * for each: null, true and false.
     */
    suspend fun getTripHostReview(prevItems: List<AdapterEntity>, withoutRating: Boolean?, withoutReview: Boolean?, accountId: String, type: TYPE, cursorEntity: CursorItem): ResultWrapper<PagerResult>
    suspend fun getTripGuestReview(prevItems: List<AdapterEntity>, withoutRating: Boolean?, withoutReview: Boolean?, accountId: String, type: TYPE, cursorEntity: CursorItem): ResultWrapper<PagerResult>
    suspend fun getReviewListings(prevItems: List<AdapterEntity>, ratingApartmentEntity: RatingApartmentEntity, cursorEntity: CursorItem): ResultWrapper<PagerResult>
    suspend fun getCurrentTrip(): ResultWrapper<List<TripItem>>
    suspend fun getCancellationPolicy(tripItem: TripItem): ResultWrapper<String>
    /**
     * Unlike declineOffer this returns a Flow, so the caller must collect it to receive results,
     * and it may emit more than one ResultWrapper.
     */
    fun acceptOffer(reservationData: ReservationsItemData): Flow<ResultWrapper<ReservationsItemData>>
    suspend fun declineOffer(
        reservationData: ReservationsItemData,
        cancelReason: DeclineReasonViewModel.DeclineReason,
        reasonMessage: String
    ): ResultWrapper<ReservationsItemData>
    suspend fun replyReview(tripReviewRatingItem: TripReviewRatingItem,content: String): ResultWrapper<Success>
    suspend fun replyRating(reviewItem : ReviewItem, content: String): ResultWrapper<Success>
    fun getReasonCancelTripGuest(): List<TripReasonCancelItem>
    fun getReasonCancelTripHost(): List<TripReasonCancelItem>
    /**
     * apartmentDetailsHeaderItem has a default but status and dateData after it do not, so a
     * caller omitting it must pass them by name, e.g. getReservationsList(items, cursor, status =
     * 1, dateData = period).
     */
    suspend fun getReservationsList(prevItems: List<AdapterEntity>,
                                    cursorItem: CursorItem,
                                    apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem? = null,
                                    status: Int,
                                    dateData: DatePeriod): ResultWrapper<PagerResult>
    /**
     * The same rule applies here: omitting apartmentDetailsHeaderItem requires status and
     * datePeriod to be passed by name.
     */
    suspend fun getTransactions(
        prevItems: List<AdapterEntity>,
        cursorItem: CursorItem,
        payoutStatus: String,
        apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem? = null,
        status: Int,
        datePeriod: DatePeriod
    ): ResultWrapper<PagerResult>

    suspend fun reportReview(reviewId: String, reason: ReviewReportReasons): ResultWrapper<Success>
    fun getReportReviewReasons(): List<ReviewReportItem>
    /**
     * The kind of trips is selected by a plain String, so the compiler does not check which values
     * are accepted.
     */
    suspend fun getTrips(type: String): ResultWrapper<List<TripItem>>
}
