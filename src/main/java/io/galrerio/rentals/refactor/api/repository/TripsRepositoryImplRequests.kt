package io.galrerio.rentals.refactor.api.repository

import app.host.calendar.DeclineReasonViewModel
import io.galrerio.rentals.refactor.api.repository.cancelTripPreviewGuest as previewGuestCancel
import io.galrerio.rentals.refactor.api.repository.cancelTripPreviewHostStep1 as previewHostCancelStep1
import io.galrerio.rentals.refactor.api.repository.cancelTripPreviewHostStep2 as previewHostCancelStep2
import io.galrerio.rentals.refactor.api.repository.cancelTripSwitchPreviewGuest as previewSwitchGuestCancel
import io.galrerio.rentals.refactor.api.repository.getTransactions as transactionsPage
import io.galrerio.rentals.refactor.api.repository.getTrip as tripOf
import io.galrerio.rentals.refactor.api.repository.getTripGuestReview as guestReviewsPage
import io.galrerio.rentals.refactor.api.repository.getTripHostReview as hostReviewsPage
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewReportReasons
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.TYPE
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import io.galrerio.rentals.refactor.data.trip.TripReview
import io.galrerio.rentals.refactor.utils.profile.AccountType

/*
 * The forms in which TripsRepositoryImpl's overrides call their requests (each with the trip
 * service the repository holds), handed to the files beside it that hold each request's logic.
 */

internal suspend fun TripsRepositoryImpl.acceptOfferRequest(service: TripApiService, reservationData: ReservationsItemData) =
    acceptOfferReservation(reservationData)

internal suspend fun TripsRepositoryImpl.cancelSwitchTripRequest(
    trip: TripItem, reason: TripReasonCancelItem, message: String, service: TripApiService
) = cancelSwitchTripRequest(trip, reason, message)

internal suspend fun TripsRepositoryImpl.cancelTripPreviewGuestRequest(trip: TripItem, service: TripApiService) =
    previewGuestCancel(trip)

internal suspend fun TripsRepositoryImpl.cancelTripPreviewHostStep1Request(trip: TripItem, service: TripApiService) =
    previewHostCancelStep1(trip)

internal suspend fun TripsRepositoryImpl.cancelTripPreviewHostStep2Request(trip: TripItem, service: TripApiService) =
    previewHostCancelStep2(trip)

internal suspend fun TripsRepositoryImpl.cancelTripSwitchPreviewGuestRequest(trip: TripItem, service: TripApiService) =
    previewSwitchGuestCancel(trip)

internal suspend fun TripsRepositoryImpl.declineOfferRequest(
    service: TripApiService, reservationData: ReservationsItemData, reasonMessage: String,
    cancelReason: DeclineReasonViewModel.DeclineReason
) = declineOfferRequest(reservationData, reasonMessage, cancelReason)

internal suspend fun TripsRepositoryImpl.getCancellationPolicyRequest(service: TripApiService, trip: TripItem) =
    cancellationPolicy(trip)

internal suspend fun TripsRepositoryImpl.getCurrentTripRequest(service: TripApiService) = currentTrip()

internal suspend fun TripsRepositoryImpl.getRatingsAboutGuestRequest(
    cursor: CursorItem, accountId: String, service: TripApiService, prevItems: List<AdapterEntity>
) = ratingsAboutGuest(cursor, accountId, prevItems)

internal suspend fun TripsRepositoryImpl.getRatingsHostAboutGuestRequest(
    cursor: CursorItem, accountId: String, service: TripApiService, prevItems: List<AdapterEntity>
) = ratingsHostAboutGuest(cursor, accountId, prevItems)

internal suspend fun TripsRepositoryImpl.getReservationsListRequest(
    service: TripApiService, listing: ApartmentDetailsHeaderItem?, status: Int, dateData: DatePeriod,
    cursor: CursorItem, prevItems: List<AdapterEntity>
) = TripsRepositoryImplGetReservationsList2(this, listing, status, dateData, cursor, prevItems)()

internal suspend fun TripsRepositoryImpl.getReviewListingsRequest(
    cursor: CursorItem, rating: RatingApartmentEntity, service: TripApiService, prevItems: List<AdapterEntity>
) = TripsRepositoryImplGetReviewListings2(cursor, rating, this, prevItems)()

internal suspend fun TripsRepositoryImpl.getReviewsHostAboutListingsRequest(
    cursor: CursorItem, accountId: String, service: TripApiService, prevItems: List<AdapterEntity>, userAccountId: String?
) = TripsRepositoryImplGetReviewsHostAboutListings2(cursor, accountId, this, prevItems, userAccountId)()

internal suspend fun TripsRepositoryImpl.getTransactionsRequest(
    listing: ApartmentDetailsHeaderItem?, service: TripApiService, payoutStatus: String, cursor: CursorItem,
    datePeriod: DatePeriod, prevItems: List<AdapterEntity>, status: Int
) = transactionsPage(listing, payoutStatus, cursor, datePeriod, prevItems, status)

internal suspend fun TripsRepositoryImpl.getTripRequest(service: TripApiService, reservationData: ReservationsItemData) =
    tripOf(reservationData)

internal suspend fun TripsRepositoryImpl.getTripByIdRequest(service: TripApiService, tripId: String) = tripOf(tripId)

internal suspend fun TripsRepositoryImpl.getTripGuestReviewRequest(
    service: TripApiService, cursor: CursorItem, accountId: String, withoutRating: Boolean?, withoutReview: Boolean?,
    prevItems: List<AdapterEntity>, type: TYPE
) = guestReviewsPage(cursor, accountId, withoutRating, withoutReview, prevItems, type)

internal suspend fun TripsRepositoryImpl.getTripHostReviewRequest(
    service: TripApiService, cursor: CursorItem, accountId: String, withoutRating: Boolean?, withoutReview: Boolean?,
    prevItems: List<AdapterEntity>, type: TYPE
) = hostReviewsPage(cursor, accountId, withoutRating, withoutReview, prevItems, type)

internal suspend fun TripsRepositoryImpl.getTripsRequest(service: TripApiService, type: String) = fetchTrips(type)

internal suspend fun TripsRepositoryImpl.getTripsForPageRequest(page: Int, service: TripApiService) = fetchTripsForPage(page)

internal suspend fun TripsRepositoryImpl.leaveReviewTripRequest(
    accountType: AccountType, service: TripApiService, trip: TripItem, tripReview: TripReview
) = leaveReview(accountType, trip, tripReview)

internal suspend fun TripsRepositoryImpl.loadApartmentDetailsRequest(service: TripApiService, trip: TripItem) =
    loadApartmentDetailsOf(trip)

internal suspend fun TripsRepositoryImpl.loadPackageReceiptRequest(service: TripApiService, trip: TripItem) =
    loadPackageReceiptOf(trip)

internal suspend fun TripsRepositoryImpl.loadTripItineraryRequest(service: TripApiService, trip: TripItem) =
    loadTripItineraryRequest(trip)

internal suspend fun TripsRepositoryImpl.loadTripPackageItineraryRequest(service: TripApiService, trip: TripItem) =
    loadTripPackageItineraryRequest(trip)

internal suspend fun TripsRepositoryImpl.loadTripReceiptRequest(service: TripApiService, trip: TripItem) =
    loadTripReceiptRequest(trip)

internal suspend fun TripsRepositoryImpl.makeTripDismissRequest(service: TripApiService, trip: TripItem) =
    makeTripDismissRequest(trip)

internal suspend fun TripsRepositoryImpl.replyRatingRequest(content: String, reviewItem: ReviewItem, service: TripApiService) =
    replyRatingRequest(content, reviewItem, this)

internal suspend fun TripsRepositoryImpl.replyReviewRequest(
    content: String, tripReviewRatingItem: TripReviewRatingItem, service: TripApiService
) = replyReviewRequest(content, tripReviewRatingItem, this)

internal suspend fun TripsRepositoryImpl.reportReviewRequest(service: TripApiService, reviewId: String, reason: ReviewReportReasons) =
    reportReviewRequest(reviewId, reason)
