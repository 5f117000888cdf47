/*
 * Holds one trip itinerary as an immutable data class. The creation, review-close and checkout
 * times are Date values, while arrival and departure stay as strings. Host, listing and price are
 * nested entity objects.
 */
package io.galrerio.rentals.refactor.api.response.trips

import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.offers.CpInfoApiEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity
import java.util.Date

/**
 * Only partner_code, cp_info, guest, special_request, status, review_close_at and checkout_at may
 * be null, so every other field is required to build an instance. Equality compares all fields.
 */
data class TripItineraryApiResponse(
        val arrival: String,
        val checkin_after: Int,
        val checkout_until: Int,
        val children_count: Int,
        val created_at: Date,
        val code: String,
        val partner_code: String?,
        val cp_info: CpInfoApiEntity?,
        val departure: String,
        val guest_count: Int,
        val host: UserApiEntity,
        val guest: UserApiEntity?,
        val house_manual: String,
        val house_rules: List<String>,
        val listing: ListingApiEntity,
        val living_address: String,
        val living_address_host: String,
        val living_address_int: String,
        val nights_count: Int,
        val payer_id: String,
        val price: RatePriceApiEntity,
        val trip_id: String,
        val special_request: String?,
        val status: String?,
        val review_close_at: Date?,
        val checkout_at: Date?)
