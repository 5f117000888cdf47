/*
 * Wraps a raw trip record from the API and exposes it through the trip, interval and search
 * container interfaces. Each property is computed from the snake_case fields when it is read, and
 * nothing is cached. Listing id, place, listing and host all come from the nested accomodation.
 * Date strings are parsed on every access, so a bad value only fails when it is read. The review
 * and the rating are each wrapped in a new anonymous ReviewApiContainer whose members read the
 * nullable source when called.
 */
package io.galrerio.rentals.refactor.api.response.entity.trip

import app.calendar.util.parseDate
import io.galrerio.rentals.refactor.utils.parseDate
import app.calendar.util.parseDateIso
import io.galrerio.rentals.refactor.utils.parseDateIso
import io.galrerio.rentals.refactor.api.response.entity.AccomodationApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PaxApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.entity.SearchApiContainer
import io.galrerio.rentals.refactor.api.response.listing.IntervalApiEntityContainer
import io.galrerio.rentals.refactor.api.response.offers.PaymentInfoApiEntity
import io.galrerio.rentals.refactor.api.response.reviews.ScoreApiEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity
import io.galrerio.rentals.refactor.api.response.trips.TripRatingsApiEntity
import io.galrerio.rentals.refactor.api.response.trips.TripReviewApiEntity
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.listing.isSunHotel
import java.util.Date

/**
 * Constructor fields hold the response values unchanged. Apart from created_at, the date-like
 * fields stay strings and are parsed by the getters below.
 */
data class TripApiEntity(
    val accomodation: AccomodationApiEntity,
    val canceled_at: String?,
    override val checkin_after: Int,
    override val checkout_until: Int,
    val checkout_at: String,
    val review_close_at: String,
    val confirmed_at: String,
    val created_at: Date,
    val payout_date: String?,
    val end_at: String,
    val guest: UserApiEntity?,
    val pax: PaxApiEntity,
    val start_at: String,
    val payout_status: String?,
    val code: String,
    val partner_code: String?,
    val payment_info: PaymentInfoApiEntity?,
    val package_id: String?,
    override val status: String?,
    val trip_id: String,
    val price: RatePriceApiEntity?,
    val review: TripReviewApiEntity?,
    val rating: TripRatingsApiEntity?

): TripApiContainer, IntervalApiEntityContainer, SearchApiContainer {

    override val apartmentId get() = accomodation.listing.listing_id

    override val hostApiEntity get() = accomodation.host

    override val apartmentPlace get() = accomodation.listing.place

    /**
     * Always false for this entity, whatever the data holds.
     */
    override fun guestKycRequired() = false

    /**
     * Parses with the "yyyy-MM-dd" pattern. The !! turns a null parse result into a
     * NullPointerException when the property is read, and endPeriod does the same.
     */
    override val startPeriod get() = parseDate(start_at, "yyyy-MM-dd")!!

    override val endPeriod get() = parseDate(end_at, "yyyy-MM-dd")!!

    /**
     * Unlike startPeriod and endPeriod, there is no !! here, so this and reviewCloseTime keep
     * whatever nullability parseDateIso returns.
     */
    override val checkOutTime get() = parseDateIso(checkout_at)

    override val adults get() = pax.adults

    /**
     * A null child_ages gives an empty list here and 0 in childrenCount, so both say "no children"
     * in that case.
     */
    override val children get() = pax.child_ages ?: emptyList<Int>()

    override val childrenCount get() = pax.child_ages?.size ?: 0

    override val createdAt get() = created_at

    /**
     * Reads the same strings as endPeriod and startPeriod, but through the ISO extension parser,
     * and fails with !! on a null result.
     */
    override fun getDeparture() = end_at.parseDateIso()!!

    override fun getArrival() = start_at.parseDateIso()!!

    override val reviewCloseTime get() = parseDateIso(review_close_at)

    override fun hasReview() = review != null

    override val tripId get() = trip_id

    // Expedia and SunHotel listings use the partner's code when one is present
    override val reservationCode get() = if (isExpedia(accomodation.listing.listing_id) || isSunHotel(accomodation.listing.listing_id))
        /**
         * Worked cases: an Expedia or SunHotel listing with partner_code null falls back to code.
         * For any other listing, partner_code is ignored even when it is set.
         */
        partner_code ?: code else code

    override val infoGuest get() = guest

    /**
     * Returns the same accomodation.host as hostApiEntity.
     */
    override val hostApartmentApiEntity get() = accomodation.host
    
    override val startAt get() = start_at
    override val endAt get() = end_at

    override val paymentInfo get () = payment_info

    override val ratePrice get() = price

    override val listingApiEntity get() = accomodation.listing

    /**
     * Builds a new object on each read. Every review-backed member uses review!!, so reading one
     * when hasReview() is false throws. infoGuest and infoHost never touch review.
     */
    val reviewContainer get() = object: ReviewApiContainer {
        override val id: String                     get() = review!!.review_id
        override val score: ScoreApiEntity?         get() = review!!.scores
        override val messagePrivate: String?        get() = review!!.priv_note
        override val messagePublic: String          get() = review!!.content
        override val messageDate: Date              get() = review!!.created_at
        override val infoGuest: UserApiEntity?      get() = guest
        override val infoHost: UserApiEntity        get() = accomodation.host

        override val expectationScore: Float?       get() = review!!.expectation_score
        override val responseContent: String?       get() = review!!.response_content
        override val responseDate: String?          get() = review!!.response_date
    }

    /**
     * Mirrors reviewContainer but reads rating, which has no has-check of its own here, so callers
     * must test rating for null first.
     */
    val ratingContainer get() = object: ReviewApiContainer {
        override val id: String                     get() = rating!!.rating_id
        override val score: ScoreApiEntity?         get() = rating!!.scores
        override val messagePrivate: String?        get() = rating!!.priv_note
        override val messagePublic: String          get() = rating!!.content
        override val messageDate: Date              get() = rating!!.created_at
        override val infoGuest: UserApiEntity?      get() = guest
        override val infoHost: UserApiEntity        get() = accomodation.host

        // Always null for ratings, whereas the review wrapper passes through
        // review.expectation_score.
        override val expectationScore: Float?       get() = null
        override val responseContent: String?       get() = rating!!.response_content
        override val responseDate: String?          get() = rating!!.response_date
    }
}
