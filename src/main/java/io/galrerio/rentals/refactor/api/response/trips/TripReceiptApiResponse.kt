/*
 * Carries one trip receipt as an immutable value: stay dates and counts as plain values, with
 * host, payer, listing, price and payment details nested in separate entity types.
 */
package io.galrerio.rentals.refactor.api.response.trips

import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.offers.CpInfoApiEntity
import io.galrerio.rentals.refactor.api.response.offers.PaymentInfoApiEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity

/**
 * Only partner_code, paid_at, payment_info and special_request may be null, and arrival, departure
 * and paid_at stay as unparsed strings.
 */
data class TripReceiptApiResponse(
    val arrival: String,
    val checkin_after: Int,
    val checkout_until: Int,
    val children_count: Int,
    val code: String,
    val partner_code: String?,
    val cp_info: CpInfoApiEntity,
    val departure: String,
    val guest_count: Int,
    val host_info: UserApiEntity,
    val listing: ListingApiEntity,
    val living_address_int: String,
    val nights_count: Int,
    val paid_at: String?,
    val payer_id: String,
    val payer_info: UserApiEntity,
    val payment_info: PaymentInfoApiEntity?,
    val price: RatePriceApiEntity,
    val trip_id: String,
    val special_request: String?,
)
