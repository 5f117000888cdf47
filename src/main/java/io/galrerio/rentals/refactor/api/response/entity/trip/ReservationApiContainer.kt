/*
 * Read-only contract for a reservation response, covering its ids, status, listing, price,
 * payment, guest counts, stay times and review state.
 */
package io.galrerio.rentals.refactor.api.response.entity.trip

import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.offers.PaymentInfoApiEntity
import io.galrerio.rentals.refactor.api.response.profile.UserApiContainer
import java.util.Date

interface ReservationApiContainer {

    val status: String?
    val tripId: String
    val reservationCode: String
    val listingApiEntity: ListingApiEntity
    /**
     * Price and payment info are nullable, so callers must handle a reservation without them.
     */
    val ratePrice: RatePriceApiEntity?
    val paymentInfo: PaymentInfoApiEntity?
    val startAt: String
    val endAt: String
    val checkOutTime: Date?
    val createdAt: Date
    val reviewCloseTime: Date?
    val adults: Int
    val childrenCount: Int
    val infoGuest: UserApiContainer?
    val checkin_after: Int
    val checkout_until: Int

    /**
     * Each implementer decides how review presence is derived.
     */
    fun hasReview(): Boolean
}
