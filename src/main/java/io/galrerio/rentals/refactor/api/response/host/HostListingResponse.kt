/*
 * Describes a host's listing as nested data classes: HostListingResponse wraps a Listing and an
 * optional outer listing_id, and Listing gathers address, calendar rules, notification flags,
 * prices, fees and photos into the nested types below. No logic runs here; Kotlin generates
 * equality, copy and toString.
 */
package io.galrerio.rentals.refactor.api.response.host

import io.galrerio.rentals.refactor.api.response.entity.AllotmentNameApiEntity
import io.galrerio.rentals.refactor.api.response.entity.DiscountApiEntity
import io.galrerio.rentals.refactor.api.response.entity.GuestExceededApiEntity
import io.galrerio.rentals.refactor.api.response.entity.LocationApiEntity
import io.galrerio.rentals.refactor.api.response.entity.NameApiEntity
import io.galrerio.rentals.refactor.api.response.entity.NameNullableApiEntity
import io.galrerio.rentals.refactor.api.response.entity.listing.ReviewReasonApiEntity

/**
 * The outer listing_id defaults to null and is separate from the non-null Listing.listing_id;
 * nothing here keeps the two in step.
 */
data class HostListingResponse(
    val listing: Listing,
    val listing_id: String? = null
) {


    /**
     * cleaning_fee is the only var, so it alone can change after construction; photos maps String
     * keys to HostListingPhotosResponse.Photos entries.
     */
    data class Listing(
        val property_style: String,
        val listing_type: String,
        val allotment: AllotmentNameApiEntity,
        val address: Address,
        val listing_id: String,
        val has_personal_belongings: Boolean,
        val amenities: List<String>,
        val description: NameApiEntity,
        val house_manual: NameNullableApiEntity,
        val title: NameApiEntity,
        val neighborhood: NameApiEntity,
        val guest_kyc_required: Boolean,
        val notify: Notify?,
        val cp_preset: String,
            val base_price_usd: Float,
        val calendar: Calendar,
        val discounts: DiscountApiEntity,
        var cleaning_fee: Float,
        val pp_fee: GuestExceededApiEntity,
        val autoconfirm_bookings: Boolean,
        val review_reason: ReviewReasonApiEntity?,
        val welcome: String,
        val recommendation_required: Boolean,
        val photos: Map<String, HostListingPhotosResponse.Photos>
    ) {

        /**
         * Only country_code is required, so readers must handle a missing location, host-entered
         * address or any name part.
         */
        data class Address(
            val location: LocationApiEntity?,
            val full_name_host: FullNameHostAddress?,
            val state: AddressName?,
            val city: AddressName?,
            val street: AddressName?,
            val country: AddressName?,
            val country_code: String
        )

        data class AddressName(
            val full_name_int: String
        )

        /**
         * Holds just location and full_name_host, a subset of Address, and no Listing field uses
         * it.
         */
        data class AddressRequest(
            val location: LocationApiEntity?,
            val full_name_host: FullNameHostAddress?
        )

        /**
         * booking_starts is kept as a String while the other eight fields are Int, so no date
         * parsing happens here.
         */
        data class Calendar(
            val offer_advance_months: Int,
            val offer_expires_prior_days: Int,
            val checkin_starts: Int,
            val checkin_ends: Int,
            val checkout_starts: Int,
            val checkout_ends: Int,
            val min_nights: Int,
            val max_nights_limit: Int,
            val booking_starts: String
        )

        /**
         * Every field is nullable, street2 included.
         */
        data class FullNameHostAddress(
            val city: String?,
            val country: String?,
            val postcode: String?,
            val state: String?,
            val street: String?,
            val street2: String?
        )

        /**
         * Listing.notify is nullable, so both flags can be absent together.
         */
        data class Notify(
            val confirm_checkin_2days: Boolean,
            val message_about_trip: Boolean
        )

    }
}
