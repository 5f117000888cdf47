/*
 * Holds one offer as returned by the API and adapts it to TripApiContainer and SearchApiContainer,
 * so offers can be used wherever those interfaces are expected. Arrival and departure are kept as
 * raw strings. The JvmName annotations rename their generated getters so that getArrival and
 * getDeparture can return parsed Dates without a JVM signature clash. Most interface members
 * forward to a field or to the nested pax and listing objects. Trip-only facts such as review
 * state, KYC, checkout time and reservation code get fixed values.
 */
package io.galrerio.rentals.refactor.api.response.offers

import app.calendar.util.parseDateIso
import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PaxApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.entity.SearchApiContainer
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiContainer
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity
import java.util.Date

/**
 * Snake_case fields mirror the API payload, and the overrides below expose them under the
 * interfaces' names.
 */
data class OfferApiEntity(
    @get:JvmName("getArrivalText") val arrival: String,
    val cancel_reason_message: String,
    val cancel_reason_type: String,
    override val checkin_after: Int,
    override val checkout_until: Int,
    val cp_info: CpInfoApiEntity?,
    val created_at: Date,
    @get:JvmName("getDepartureText") val departure: String,
    val guest: UserApiEntity,
    val host: UserApiEntity,
    val listing: ListingApiEntity,
    val offer_id: String,
    val owner_id: String,
    val pax: PaxApiEntity,
    val rate_price: RatePriceApiEntity?,
    val special: Boolean,
    override val status: String,
    val updated_at: String?,
    val payment_info: PaymentInfoApiEntity?,
) : TripApiContainer, SearchApiContainer {

    // The raw arrival string parsed into a date
    override fun getArrival(): Date {
        // If parseDateIso returns null, the !! throws a NullPointerException, so a malformed
        // arrival fails this call instead of yielding null.
        val parsed = arrival.parseDateIso()!!
        return parsed
    }

    // The raw departure string parsed into a date
    override fun getDeparture(): Date {
        // Same rule as getArrival, so a malformed departure string throws here.
        val parsed = departure.parseDateIso()!!
        return parsed
    }

    override val adults: Int
        get() = pax.adults

    /**
     * Counts the child ages: [4, 9] gives 2, and a null list gives 0.
     */
    override val childrenCount: Int
        get() = pax.child_ages?.size ?: 0

    /**
     * Null becomes an empty list, so this always agrees with childrenCount.
     */
    override val children: List<Int>
        get() = pax.child_ages ?: emptyList()

    override val createdAt: Date
        get() = created_at

    override val startAt: String
        get() = arrival

    override val endAt: String
        get() = departure

    override val infoGuest: UserApiEntity
        get() = guest

    override val checkOutTime: Date?
        get() = null

    override val listingApiEntity: ListingApiEntity
        get() = listing

    override val ratePrice: RatePriceApiEntity?
        get() = rate_price

    override val paymentInfo: PaymentInfoApiEntity?
        get() = payment_info

    override val hostApiEntity: UserApiEntity
        get() = host

    /**
     * Returns the same host user as hostApiEntity.
     */
    override val hostApartmentApiEntity: UserApiEntity
        get() = host

    override fun guestKycRequired(): Boolean {
        return false
    }

    override val reviewCloseTime: Date?
        get() = null

    override fun hasReview(): Boolean {
        return false
    }

    /**
     * The offer id serves as the trip id.
     */
    override val tripId: String
        get() = offer_id

    override val reservationCode: String
        get() = ""

    override val apartmentId: String
        get() = listing.listing_id

    override val apartmentPlace: PlaceApiEntity
        get() = listing.place

}
