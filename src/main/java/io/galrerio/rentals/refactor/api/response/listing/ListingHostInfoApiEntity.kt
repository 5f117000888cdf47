/*
 * Holds one listing's details, grouped through nested API entity types: pricing, booking settings,
 * calendar, descriptive texts, host and status. Only guest_info and notify are nullable, so
 * callers must handle their absence; timestamps and status stay plain strings with no parsing
 * here.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.AllotmentNameApiEntity
import io.galrerio.rentals.refactor.api.response.entity.DiscountApiEntity
import io.galrerio.rentals.refactor.api.response.entity.NameApiEntity
import io.galrerio.rentals.refactor.api.response.entity.NameNullableApiEntity
import io.galrerio.rentals.refactor.data.host.Notify

/**
 * Value equality and copy come from the data class, so two entities with identical fields compare
 * equal.
 */
data class ListingHostInfoApiEntity(
    val allotment: AllotmentNameApiEntity,
    val amenities: List<String>,
    val autoconfirm_bookings: Boolean,
    val base_price_usd: Float,
    val booking_url: String,
    val calendar: CalendarListingApiEntity,
    val cleaning_fee: Float,
    val cp_preset: String,
    val created_at: String,
    val description: NameApiEntity,
    val discounts: DiscountApiEntity,
    val guest_info: GuestInfoApiEntity?,
    val guest_kyc_required: Boolean,
    val has_personal_belongings: Boolean,
    val host_id: String,
    val house_manual: NameNullableApiEntity,
    val listing_id: String,
    val listing_type: String,
    val neighborhood: NameApiEntity,
    val notify: Notify?,
    val property_style: String,
    val recommendation_required: Boolean,
    val status: String,
    val title: NameApiEntity,
    val updated_at: String,
    val views: Int,
    val welcome: String
)
