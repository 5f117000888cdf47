/*
 * Holds one listing's details and exposes them through the ApartmentApiContainer and
 * HostApartmentApiEntityContainer interfaces. Most overrides return a field unchanged. Nullable
 * fields are turned into defaults where the interface wants a non-null value. A few overrides
 * ignore the fields entirely and return constant null or zero values, so callers get no promo,
 * total or discount data from this type.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.mapping.ApartmentApiContainer
import io.galrerio.rentals.refactor.api.response.entity.listing.AmenityNoteApiEntity
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.HostApartmentApiEntityContainer
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity

/**
 * Some fields, such as cp_preset, amenities, cleaning_fee and discounts, are not read by any
 * override here and are only reachable as plain properties.
 */
data class ListingInfoApiEntity(
    val address: String,
    val address_int: String,
    val allotment: AllotmentApiEntity,
    val allotment_alternatives: List<AllotmentAlternativesApiEntity>?,
    val amenities: List<String>,
    val amenitiesNotes: List<AmenityNoteApiEntity>?,
    val autoconfirm_bookings: Boolean,
    val base_price_usd: Float,
    val base_price: Float?,
    val cleaning_fee: Float,
    val cp_preset: String,
    val created_at: String,
    val description: String,
    val discounts: DiscountApiEntity,
    val guest_kyc_required: Boolean,
    val has_personal_belongings: Boolean,
    val host: UserApiEntity,
    val host_id: String,
    val house_manual: String,
    val listing_id: String,
    val listing_type: String?,
    val location: LocationApiEntity?,
    val neighborhood: String,
    val photos: List<PhotoListingDetailsApiEntity>,
    val property_style: String,
    val status: String?,
    val rating: Float,
    val rating_breakdown: RatingBreakdownApiEntity?,
    val recommendation_required: Boolean,
    val reviews_count: Int,
    val title: String,
    val place: PlaceApiEntity,
    val welcome: String?,
    val sx: String?,
    val rid: String?,
    val vid: String?,
    val score: Long?,
    val no_discounts: Int?,
    val rules_and_restrictions: String?,
    val currency: String?,
) : ApartmentApiContainer, HostApartmentApiEntityContainer {
    override val apartmentId: String get() {
        return listing_id
    }

    override val apartmentTitle: String get() {
        return title
    }

    override val apartmentAddress: String get() {
        return address
    }

    override val apartmentLocation: LocationApiEntity? get() {
        return location
    }

    override val apartmentRating: Float get() {
        return rating
    }

    override val apartmentReviewsCount: Int get() {
        return reviews_count
    }

    override val apartmentPriceUsd: Float get() {
        return base_price_usd
    }
    override val apartmentPriceNational: Float get() {
        // A missing base_price becomes 0f, so callers cannot tell an absent national price from a
        // real zero.
        return base_price ?: 0f
    }

    override val apartmentDescription: String get() {
        return description
    }

    override val apartmentStyle: String get() {
        return property_style
    }

    override val apartmentPlace: PlaceApiEntity get() {
        return place
    }

    // Falls back to the large thumbnail when a photo has no content URL
    override val apartmentPhotos: List<String> get() {
        // The result always has one entry per photo, in the same order. If content_url is empty
        // and thumbnails or its large value is null, the entry is an empty string.
        return photos.map { photo -> if (photo.content_url.isNotEmpty()) photo.content_url else photo.thumbnails?.large ?: "" }
    }

    override val apartmentAllotment: AllotmentApiContainer get() {
        return allotment
    }

    override fun guestKycRequired(): Boolean {
        return guest_kyc_required
    }

    override val hostApartmentApiEntity: UserApiEntity get() {
        return host
    }

    /**
     * Always null, whatever the listing data holds.
     */
    override val promoCodeStatus: PromoCodeStatusApiEntity? get() {
        return null
    }

    override val apartmentRid: String get() {
        // A null rid becomes an empty string, and sx and vid below do the same.
        return rid ?: ""
    }

    override val apartmentSx: String get() {
        return sx ?: ""
    }

    override val apartmentVid: String get() {
        return vid ?: ""
    }

    override val scoreValue: Long? get() {
        return score
    }

    /**
     * Always null. apartmentTotalUsd is also always null, so this type carries no totals.
     */
    override val apartmentTotalNational: Float? get() {
        return null
    }

    override val apartmentStatus: String get() {
        // A listing with no status is treated as "published".
        return status ?: "published"
    }

    override val apartmentWelcome: String? get() {
        return welcome
    }

    override val noDiscounts: Boolean get() {
        // Only the exact value 1 gives true. Null, 0 or any other number all give false.
        return no_discounts == 1
    }

    override val discount: Float? get() {
        // Always a non-null 0f, unlike the totals, which are null.
        return 0f
    }

    override val rulesAndRestrictions: String get() {
        // A missing rules text becomes an empty string rather than null.
        return rules_and_restrictions ?: ""
    }

    override val currencyName: String? get() {
        return currency
    }

    override val apartmentTotalUsd: Float? get() {
        return null
    }
}
