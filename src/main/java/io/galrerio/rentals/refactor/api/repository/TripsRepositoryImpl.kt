/*
 * Implements TripsRepository for trips, reservations, cancellations, reviews and transactions on
 * top of the injected API services, the context and the current-user service. Most suspend methods
 * forward their arguments, sometimes reordered, to one same-package request function inside
 * safeApiCall(dispatcher) and return the ResultWrapper it produces. Several of those functions are
 * imported under aliases because they share a name with a member here, and an unqualified call
 * inside that member would resolve to the member itself. The non-suspending methods build adapter
 * rows from a TripItem's status and fields, or return fixed reason lists, without any network
 * call. acceptOffer is the only method that returns a Flow rather than a suspended result.
 */
package io.galrerio.rentals.refactor.api.repository

import android.content.Context
import app.calendar.util.dateAfterDays
import app.host.calendar.DeclineReasonViewModel
import app.profile.settings.UserUtilService
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.repository.cancelTripPreviewGuest as previewGuestCancel
import io.galrerio.rentals.refactor.api.repository.cancelTripPreviewHostStep1 as previewHostCancelStep1
import io.galrerio.rentals.refactor.api.repository.cancelTripPreviewHostStep2 as previewHostCancelStep2
import io.galrerio.rentals.refactor.api.repository.cancelTripSwitchPreviewGuest as previewSwitchGuestCancel
import io.galrerio.rentals.refactor.api.repository.getTransactions as transactionsPage
import io.galrerio.rentals.refactor.api.repository.getTrip as tripOf
import io.galrerio.rentals.refactor.api.repository.getTripGuestReview as guestReviewsPage
import io.galrerio.rentals.refactor.api.repository.getTripHostReview as hostReviewsPage
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.listing.isSunHotel
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewReportItem
import io.galrerio.rentals.refactor.data.review.ReviewReportReasons
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import io.galrerio.rentals.refactor.data.trip.TripActionItem
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewGuestItem
import io.galrerio.rentals.refactor.data.trip.TripHelpCenter
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import io.galrerio.rentals.refactor.data.trip.TripReview
import io.galrerio.rentals.refactor.data.trip.TripTextItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * All constructor properties are read-only, so the class keeps no mutable state of its own; the
 * internal ones are visible module-wide. The dispatcher defaults to Dispatchers.IO and is the one
 * every safeApiCall here receives, as well as the flowOn in acceptOffer.
 */
open class TripsRepositoryImpl constructor(
    internal val ctx: Context,
    internal val tripsApiService: TripApiService,
    internal val listingApiService: ListingApiService,
    internal val cacheApiService: CacheApiService,
    internal val userUtilService: UserUtilService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : TripsRepository {

    /**
     * Returns a cold flow: nothing is requested until a collector subscribes, and each collection
     * emits exactly one ResultWrapper and then completes.
     */
    override fun acceptOffer(reservationData: ReservationsItemData): Flow<ResultWrapper<ReservationsItemData>> = flow {
        emit(
            safeApiCall(dispatcher) {
                // flowOn(dispatcher) below moves this upstream block onto the same dispatcher that
                // safeApiCall is also given.
                acceptOfferReservation(reservationData)
            }
        )
    }
        .flowOn(dispatcher)

    /**
     * Maps a trip's status to the action rows shown above it, always ending with the trip itself
     * as the last entry; for example "accepted" yields receipt, itinerary, cancel trip, contact
     * host and then the trip, five entries in all. Status matching is exact and case-sensitive,
     * and row order differs per status ("current" puts the receipt last, "upcoming" puts it
     * first).
     */
    override fun loadTripDetails(tripItem: TripItem): List<AdapterEntity> {
        return when (tripItem.status) {
            "pending" -> listOf(
                TripActionItem.VIEW_ITINERARY_ITEM,
                TripActionItem.CANCEL_OFFER_ITEM,
                TripActionItem.CONTACT_HOST_ITEM,
            ) + tripItem
            "accepted" -> listOf(
                TripActionItem.RECEIPT_ITEM,
                TripActionItem.VIEW_ITINERARY_ITEM,
                TripActionItem.CANCEL_TRIP_ITEM,
                TripActionItem.CONTACT_HOST_ITEM,
            ) + tripItem
            "declined" -> listOf<AdapterEntity>() + tripItem
            "expired" -> listOf<AdapterEntity>() + tripItem
            "canceled" -> listOf<AdapterEntity>().run {
                // Book-again is offered only when the listing id is neither isSunHotel nor
                // isExpedia; the same test is repeated in both "past" branches, so all three
                // copies must change together.
                if (!tripItem.listing.apartmentHeader.listingId.isSunHotel() && !tripItem.listing.apartmentHeader.listingId.isExpedia()) {
                    this + TripActionItem.BOOK_AGAIN_ITEM
                } else {
                    this
                }
            } + tripItem
            "current" -> listOf(
                TripActionItem.VIEW_ITINERARY_ITEM,
                TripActionItem.CONTACT_HOST_ITEM,
                TripActionItem.CANCEL_TRIP_ITEM,
                TripActionItem.RECEIPT_ITEM
            ) + tripItem
            "upcoming" -> listOf(
                TripActionItem.RECEIPT_ITEM,
                TripActionItem.VIEW_ITINERARY_ITEM,
                TripActionItem.CANCEL_TRIP_ITEM,
                TripActionItem.CONTACT_HOST_ITEM,
            ) + tripItem
            "past" -> {
                // A past trip that already has a review gets a read-review row, book-again (under
                // the same listing check) and a receipt row, followed by the trip.
                if (tripItem.hasReview) {
                    // Built inline because no shared constant exists for it; it passes 7 and a
                    // single colour, whereas the leave-review row below passes 6 and a second
                    // colour argument.
                    val item = TripActionItem(
                        R.drawable.ic_review,
                        R.string.trip_details_read_review,
                        7,
                        R.color.colorGreyDark
                    )

                    listOf<AdapterEntity>(item).run {
                        if (!tripItem.listing.apartmentHeader.listingId.isSunHotel() && !tripItem.listing.apartmentHeader.listingId.isExpedia()) {
                            this + TripActionItem.BOOK_AGAIN_ITEM + TripActionItem.RECEIPT_ITEM
                        } else {
                            this + TripActionItem.RECEIPT_ITEM
                        }
                    } + tripItem
                } else {
                    // A mutable list is used here because each row is added conditionally; a past
                    // trip with no review and a closed review window on an excluded listing ends
                    // up as just the receipt row plus the trip.
                    val items = mutableListOf<AdapterEntity>()

                    // Precondition: reviewCloseAtTime must be non-null for past trips without a
                    // review, or the !! throws NullPointerException before any row is built. The
                    // leave-review row appears only while that time is strictly later than the
                    // value dateAfterDays(null) returns.
                    if (tripItem.reviewCloseAtTime!!.time > dateAfterDays(null).time) {
                        items.add(
                            TripActionItem(
                                R.drawable.ic_review,
                                R.string.trip_details_leave_review,
                                6,
                                R.color.colorBlue,
                                R.color.colorBlue
                            )
                        )
                    }

                    if (!tripItem.listing.apartmentHeader.listingId.isSunHotel() && !tripItem.listing.apartmentHeader.listingId.isExpedia()) {
                        items.add(TripActionItem.BOOK_AGAIN_ITEM)
                    }
                    // The receipt row is unconditional for past trips, so it always follows the
                    // optional review and book-again rows.
                    items.add(TripActionItem.RECEIPT_ITEM)
                    items + tripItem
                }
            }
            else -> {
                // Any status not listed above, including null or differently cased text, aborts
                // with IllegalStateException, so callers must only pass trips with a known status
                // or catch the exception.
                throw IllegalStateException("Wrong status for trip")
            }
        }
    }

    override suspend fun cancelSwitchTrip(
        trip: TripItem,
        reason: TripReasonCancelItem,
        message: String,
    ): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            cancelSwitchTripRequest(
                trip,
                reason,
                message,
            )
        }
    }

    /**
     * The free-text message is sent only for TripReasonCancelGuestType7; for every other reason
     * an empty one is passed, and any text the user typed is dropped.
     */
    override suspend fun cancelTrip(
        trip: TripItem,
        reason: TripReasonCancelItem,
        message: String
    ) = safeApiCall(dispatcher) {
        // Only the message is filtered; the trip and the reason object are always passed through
        // unchanged.
        cancelTripRequest(
            trip,
            reason, message.takeIf { reason == TripReasonCancelItem.TripReasonCancelGuestType7 }.orEmpty()
        )
    }

    override suspend fun cancelTripPreviewGuest(trip: TripItem): ResultWrapper<TripCancelPreviewGuestItem> {
        return safeApiCall(dispatcher) {
            // The aliased name makes this call reach the imported top-level function; an unaliased
            // cancelTripPreviewGuest(trip) here would resolve to this member and recurse.
            previewGuestCancel(
                trip,
            )
        }
    }

    /**
     * Host cancellation preview is split into two steps, each mapped to its own imported function
     * by alias; nothing here enforces that step 1 is called before step 2.
     */
    override suspend fun cancelTripPreviewHostStep1(tripItem: TripItem): ResultWrapper<List<AdapterEntity>> {
        return safeApiCall(dispatcher) {
            previewHostCancelStep1(tripItem)
        }
    }

    override suspend fun cancelTripPreviewHostStep2(tripItem: TripItem): ResultWrapper<List<AdapterEntity>> {
        return safeApiCall(dispatcher) {
            previewHostCancelStep2(
                tripItem,
            )
        }
    }

    /**
     * Same shape as cancelTripPreviewGuest but routed to the switch variant, matching
     * cancelSwitchTrip rather than cancelTrip.
     */
    override suspend fun cancelTripSwitchPreviewGuest(trip: TripItem): ResultWrapper<TripCancelPreviewGuestItem> {
        return safeApiCall(dispatcher) {
            previewSwitchGuestCancel(
                trip,
            )
        }
    }

    override suspend fun declineOffer(
        reservationData: ReservationsItemData,
        cancelReason: DeclineReasonViewModel.DeclineReason,
        reasonMessage: String
    ): ResultWrapper<ReservationsItemData> {
        return safeApiCall(dispatcher) {
            // The argument order differs from this method's own parameters: the message is passed
            // before the decline reason.
            declineOfferRequest(
                reservationData,
                reasonMessage,
                cancelReason
            )
        }
    }

    override suspend fun getCancellationPolicy(tripItem: TripItem): ResultWrapper<String> {
        return safeApiCall(dispatcher) {
            cancellationPolicy(tripItem)
        }
    }

    /**
     * Takes no arguments; whatever selects the current trips lives inside currentTrip, and its
     * list is returned as is.
     */
    override suspend fun getCurrentTrip(): ResultWrapper<List<TripItem>> {
        return safeApiCall(dispatcher) {
            currentTrip()
        }
    }

    override suspend fun getRatingsAboutGuest(
        prevItems: List<AdapterEntity>,
        accountId: String,
        cursorEntity: io.galrerio.rentals.refactor.data.common.CursorItem
    ): ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // Arguments are passed in reverse order (cursor, account id, previous items) relative
            // to this method's parameter list.
            ratingsAboutGuest(
                cursorEntity,
                accountId,
                prevItems
            )
        }
    }

    override suspend fun getRatingsHostAboutGuest(
        prevItems: List<AdapterEntity>,
        accountId: String,
        cursorEntity: io.galrerio.rentals.refactor.data.common.CursorItem
    ): ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // Same reversed order as getRatingsAboutGuest, just routed to ratingsHostAboutGuest.
            ratingsHostAboutGuest(
                cursorEntity,
                accountId,
                prevItems
            )
        }
    }

    /**
     * Seven guest reasons in fixed display order; Type7 is the one whose message cancelTrip
     * actually sends.
     */
    override fun getReasonCancelTripGuest(): List<TripReasonCancelItem> {
        return listOf(
            TripReasonCancelItem.TripReasonCancelGuestType1,
            TripReasonCancelItem.TripReasonCancelGuestType2,
            TripReasonCancelItem.TripReasonCancelGuestType3,
            TripReasonCancelItem.TripReasonCancelGuestType4,
            TripReasonCancelItem.TripReasonCancelGuestType5,
            TripReasonCancelItem.TripReasonCancelGuestType6,
            TripReasonCancelItem.TripReasonCancelGuestType7
        )
    }

    /**
     * Host reasons are a separate set of five; none of them is Type7, so a host cancellation
     * through cancelTrip always sends an empty message.
     */
    override fun getReasonCancelTripHost(): List<TripReasonCancelItem> {
        return listOf(
            TripReasonCancelItem.TripReasonCancelHostType1,
            TripReasonCancelItem.TripReasonCancelHostType2,
            TripReasonCancelItem.TripReasonCancelHostType3,
            TripReasonCancelItem.TripReasonCancelHostType4,
            TripReasonCancelItem.TripReasonCancelHostType5,
        )
    }

    /**
     * A new mutable list is built on each call, so a caller that modifies the result does not
     * affect later calls; it holds three entries in the order inappropriate, hateful, fake
     * content.
     */
    override fun getReportReviewReasons(): List<ReviewReportItem> {
        return mutableListOf<ReviewReportItem>().apply {
            add(
                ReviewReportItem(
                    ReviewReportReasons.INAPPROPRIATE,
                    R.string.review_report_inappropriate_header,
                    R.string.review_report_inappropriate_body
                )
            )
            add(
                ReviewReportItem(
                    ReviewReportReasons.HATEFUL,
                    R.string.review_report_hateful_header,
                    R.string.review_report_hateful_body
                )
            )
            add(
                ReviewReportItem(
                    ReviewReportReasons.FAKE_CONTENT,
                    R.string.review_report_fake_header,
                    R.string.review_report_fake_body
                )
            )
        }
    }

    override suspend fun getReservationsList(
        prevItems: List<AdapterEntity>,
        cursorItem: CursorItem,
        apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem?,
        status: Int,
        dateData: DatePeriod
    ): ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // The value built from these arguments is invoked at once with the trailing (), so the
            // request runs inside this safeApiCall block.
            TripsRepositoryImplGetReservationsList2(
                this,
                apartmentDetailsHeaderItem,
                status,
                dateData,
                cursorItem,
                prevItems
            )()
        }
    }

    override suspend fun getReviewListings(
        prevItems: List<AdapterEntity>,
        ratingApartmentEntity: RatingApartmentEntity,
        cursorEntity: io.galrerio.rentals.refactor.data.common.CursorItem
    ): ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // Same build-then-invoke pattern as getReservationsList, with the cursor passed first.
            TripsRepositoryImplGetReviewListings2(
                cursorEntity,
                ratingApartmentEntity,
                this,
                prevItems
            )()
        }
    }

    override suspend fun getReviewsHostAboutListings(
        prevItems: List<AdapterEntity>,
        accountId: String,
        userAccountId: String?,
        cursorEntity: io.galrerio.rentals.refactor.data.common.CursorItem
    ): ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // userAccountId may be null and is forwarded unchanged as the last argument.
            TripsRepositoryImplGetReviewsHostAboutListings2(
                cursorEntity,
                accountId,
                this,
                prevItems,
                userAccountId
            )()
        }
    }

    override suspend fun getTransactions(
        prevItems: List<AdapterEntity>,
        cursorItem: CursorItem,
        payoutStatus: String,
        apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem?,
        status: Int,
        datePeriod: DatePeriod
    ): ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // Through the alias, getTransactions here reaches the imported function rather than
            // this member; the arguments are reordered, with status passed last.
            transactionsPage(
                apartmentDetailsHeaderItem,
                payoutStatus,
                cursorItem,
                datePeriod,
                prevItems,
                status
            )
        }
    }

    /**
     * The two getTrip overloads differ only in the key (reservation data versus a trip id) and
     * both use the tripOf alias to avoid resolving to themselves.
     */
    override suspend fun getTrip(reservationData: ReservationsItemData): ResultWrapper<TripItem> {
        return safeApiCall(dispatcher) {
            tripOf(reservationData)
        }
    }

    override suspend fun getTrip(tripId: String): ResultWrapper<TripItem> {
        return safeApiCall(dispatcher) {
            tripOf(
                tripId
            )
        }
    }


    override suspend fun getTripGuestReview(
        prevItems: List<AdapterEntity>,
        withoutRating: Boolean?,
        withoutReview: Boolean?,
        accountId: String,
        type: io.galrerio.rentals.refactor.data.review.TYPE,
        cursorEntity: io.galrerio.rentals.refactor.data.common.CursorItem
    ): ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // The nullable withoutRating and withoutReview flags are forwarded unchanged, so null
            // stays distinct from false.
            guestReviewsPage(
                cursorEntity,
                accountId,
                withoutRating,
                withoutReview,
                prevItems,
                type
            )
        }
    }

    override suspend fun getTripHostReview(
        prevItems: List<AdapterEntity>,
        withoutRating: Boolean?,
        withoutReview: Boolean?,
        accountId: String,
        type: io.galrerio.rentals.refactor.data.review.TYPE,
        cursorEntity: io.galrerio.rentals.refactor.data.common.CursorItem
    ): ResultWrapper<PagerResult> {
        return safeApiCall(dispatcher) {
            // Mirrors getTripGuestReview argument for argument, but reaches the host-review
            // function through its alias.
            hostReviewsPage(
                cursorEntity,
                accountId,
                withoutRating,
                withoutReview,
                prevItems,
                type
            )
        }
    }

    /**
     * getTrips selects by a type string, whereas getTripsForPage selects by page number; each
     * forwards only that one value.
     */
    override suspend fun getTrips(type: String): ResultWrapper<List<TripItem>> {
        return safeApiCall(dispatcher) {
            fetchTrips(type)
        }
    }

    override suspend fun getTripsForPage(page: Int): ResultWrapper<List<TripItem>> {
        return safeApiCall(dispatcher) {
            fetchTripsForPage(page)
        }
    }

    override suspend fun leaveReviewTrip(
        trip: TripItem,
        tripReview: TripReview,
        accountType: AccountType
    ): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            // The account type is passed first, ahead of the trip and the review.
            leaveReview(
                accountType,
                trip,
                tripReview
            )
        }
    }

    override suspend fun loadApartmentDetails(trip: TripItem): ResultWrapper<ApartmentDetailsShortItem> {
        return safeApiCall(dispatcher) {
            loadApartmentDetailsOf(
                trip
            )
        }
    }

    override suspend fun loadPackageReceipt(trip: TripItem): ResultWrapper<List<AdapterEntity>> {
        return safeApiCall(dispatcher) {
            loadPackageReceiptOf(
                trip
            )
        }
    }

    override suspend fun loadTripItinerary(trip: TripItem): ResultWrapper<Pair<List<AdapterEntity>, ApartmentRulesDataItem>> {
        return safeApiCall(dispatcher) {
            loadTripItineraryRequest(
                trip
            )
        }
    }

    /**
     * Builds the overflow actions for the itinerary screen, depending on whether the current user
     * is the trip's host.
     */
    override fun loadTripItineraryMoreItems(trip: TripItem): List<TripActionItem> {
        // Hosting is decided by comparing account ids with userUtilService.currentUser, read on
        // every call, so the result follows whoever is signed in at that moment.
        val isHosting = trip.host.accountId == userUtilService.currentUser.accountId
        return when {
            // tripPending() is checked before the status strings, so a trip that passes it gets
            // the pending rows whatever its status text says.
            trip.tripPending() -> {
                when {
                    // A host looking at a pending trip gets no extra actions; a guest gets cancel
                    // offer and contact host.
                    isHosting -> listOf()
                    else -> listOf(
                        TripActionItem.CANCEL_OFFER_ITEM,
                        TripActionItem.CONTACT_HOST_ITEM
                    )
                }
            }
            // For "upcoming" or "current", both roles get cancel trip and receipt, and only the
            // guest also gets contact host.
            trip.status == "upcoming" || trip.status == "current" -> {
                when {
                    isHosting -> listOf(
                        TripActionItem.CANCEL_TRIP_ITEM,
                        TripActionItem.RECEIPT_ITEM
                    )
                    else -> listOf(
                        TripActionItem.CANCEL_TRIP_ITEM,
                        TripActionItem.RECEIPT_ITEM,
                        TripActionItem.CONTACT_HOST_ITEM
                    )
                }
            }
            else -> {
                // Every other status, including unknown ones, falls through here instead of
                // throwing as loadTripDetails does: receipt only for the host, receipt plus
                // contact host for the guest.
                when {
                    isHosting -> listOf(
                        TripActionItem.RECEIPT_ITEM
                    )
                    else -> listOf(
                        TripActionItem.RECEIPT_ITEM,
                        TripActionItem.CONTACT_HOST_ITEM
                    )
                }
            }
        }
    }

    /**
     * Builds the itinerary purely from data already on the TripItem, without any service call,
     * always in this order: trip, address row, host, phone row, help centre, five entries.
     */
    override fun loadTripItineraryOffline(tripItem: TripItem): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>().apply {
            add(tripItem)

            // The address and the phone are copied into text rows exactly as stored; no formatting
            // or null handling happens here.
            val address = tripItem.listing.apartmentHeader.address
            add(TripTextItem(R.string.trip_itinerary_address, address))
            add(tripItem.host)
            add(TripTextItem(R.string.trip_itinerary_phone, tripItem.host.phone))
            add(TripHelpCenter())
        }
        return items
    }

    override suspend fun loadTripPackageItinerary(trip: TripItem): ResultWrapper<List<AdapterEntity>> {
        return safeApiCall(dispatcher) {
            loadTripPackageItineraryRequest(
                trip
            )
        }
    }

    override suspend fun loadTripReceipt(trip: TripItem): ResultWrapper<List<AdapterEntity>> {
        return safeApiCall(dispatcher) {
            loadTripReceiptRequest(
                trip
            )
        }
    }

    override suspend fun makeTripDismiss(trip: TripItem): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            makeTripDismissRequest(
                trip
            )
        }
    }

    override suspend fun replyRating(reviewItem: ReviewItem, content: String): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            // Unlike most calls here, this one also passes this, after the content and the review
            // item.
            replyRatingRequest(
                content,
                reviewItem,
                this
            )
        }
    }

    override suspend fun replyReview(tripReviewRatingItem: TripReviewRatingItem, content: String): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            // Same pattern as replyRating but for a trip review rating item, with the same
            // argument order.
            replyReviewRequest(
                content,
                tripReviewRatingItem,
                this
            )
        }
    }

    /**
     * The review id and the report reason are forwarded unchanged; valid reasons are the three
     * returned by getReportReviewReasons.
     */
    override suspend fun reportReview(
        reviewId: String,
        reason: ReviewReportReasons
    ): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            reportReviewRequest(
                reviewId,
                reason
            )
        }
    }
}
