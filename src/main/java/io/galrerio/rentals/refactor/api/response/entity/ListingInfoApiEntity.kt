package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.mapping.ApartmentApiContainer
import io.galrerio.rentals.refactor.api.response.entity.listing.AmenityNoteApiEntity
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.HostApartmentApiEntityContainer
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity

/**
 * Listing details from the API, served through both container interfaces; the getters substitute
 * defaults for nullable fields.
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
    override fun getApartmentId(): String {
        return listing_id
    }

    override fun getApartmentTitle(): String {
        return title
    }

    override fun getApartmentAddress(): String {
        return address
    }

    override fun getApartmentLocation(): LocationApiEntity? {
        return location
    }

    override fun getApartmentRating(): Float {
        return rating
    }

    override fun getApartmentReviewsCount(): Int {
        return reviews_count
    }

    override fun getApartmentPriceUsd(): Float {
        return base_price_usd
    }
    override fun getApartmentPriceNational(): Float {
        // A missing national price reads as 0f, which callers cannot tell apart from a real zero
        // price.
        return base_price ?: 0f
    }

    override fun getApartmentDescription(): String {
        return description
    }

    override fun getApartmentStyle(): String {
        return property_style
    }

    override fun getApartmentPlace(): PlaceApiEntity {
        return place
    }

    // Falls back to the large thumbnail when a photo has no content URL
    override fun getApartmentPhotos(): List<String> {
        // One entry per photo, so positions match `photos`; a photo with neither URL yields an
        // empty string instead of being dropped.
        return photos.map { photo -> if (photo.content_url.isNotEmpty()) photo.content_url else photo.thumbnails?.large ?: "" }
    }

    override fun getApartmentAllotment(): AllotmentApiContainer {
        return allotment
    }

    override fun guestKycRequired(): Boolean {
        return guest_kyc_required
    }

    override fun getHostApartmentApiEntity(): UserApiEntity {
        return host
    }

    /**
     * This entity carries no promo code, so the status is always null.
     */
    override fun getPromoCodeStatus(): PromoCodeStatusApiEntity? {
        return null
    }

    /**
     * Null ids become empty strings, so callers never see null here.
     */
    override fun getApartmentRid(): String {
        return rid ?: ""
    }

    override fun getApartmentSx(): String {
        return sx ?: ""
    }

    override fun getApartmentVid(): String {
        return vid ?: ""
    }

    override fun getScoreValue(): Long? {
        return score
    }

    /**
     * This entity has no total fields, so national and USD totals are always null.
     */
    override fun getApartmentTotalNational(): Float? {
        return null
    }

    override fun getApartmentStatus(): String {
        // A listing without a status is treated as published.
        return status ?: "published"
    }

    override fun getApartmentWelcome(): String? {
        return welcome
    }

    override fun getNoDiscounts(): Boolean {
        // Only the exact value 1 counts as true; null, 0 or any other number means discounts
        // apply.
        return no_discounts == 1
    }

    override fun getDiscount(): Float? {
        return 0f
    }

    override fun getRulesAndRestrictions(): String {
        return rules_and_restrictions ?: ""
    }

    override fun getCurrencyName(): String? {
        return currency
    }

    override fun getApartmentTotalUsd(): Float? {
        return null
    }
}
