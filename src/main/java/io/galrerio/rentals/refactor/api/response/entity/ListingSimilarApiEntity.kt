package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.mapping.ApartmentApiContainer
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity

/**
 * Adapts a similar-listing entry to ApartmentApiContainer. Values this entry has no field for come
 * back as fixed defaults: an empty description, no place, no totals and no welcome.
 */
data class ListingSimilarApiEntity(
    val address: String,
    val address_int: String,
    val allotment: AllotmentNameApiEntity,
    val base_price_usd: Float,
    val base_price: Float,
    val listing_id: String,
    val listing_type: String,
    val location: LocationApiEntity,
    val main_photo: String?,
    val photos: List<String>,
    val property_style: String,
    val status: String,
    val rating: Float,
    val reviews_count: Int,
    val title: String,
    val sx: String?,
    val rid: String?,
    val vid: String?,
    val score: Long?,
    val no_discounts: Int?,
    val rules_and_restrictions: String?,
    val promocode: PromoCodeStatusApiEntity?,
    val currency: String?
) : ApartmentApiContainer {

    override fun getApartmentAddress(): String {
        return address
    }

    override fun getApartmentAllotment(): AllotmentApiContainer {
        return allotment
    }

    /**
     * Always empty, since this entity carries no description field.
     */
    override fun getApartmentDescription(): String {
        return ""
    }

    override fun getApartmentId(): String {
        return listing_id
    }

    override fun getApartmentLocation(): LocationApiEntity {
        return location
    }

    override fun getApartmentPhotos(): List<String> {
        return photos
    }

    override fun getApartmentPlace(): PlaceApiEntity? {
        return null
    }

    override fun getApartmentPriceNational(): Float {
        return base_price
    }

    override fun getApartmentPriceUsd(): Float {
        return base_price_usd
    }

    override fun getApartmentRating(): Float {
        return rating
    }

    override fun getApartmentReviewsCount(): Int {
        return reviews_count
    }

    override fun getApartmentStatus(): String {
        return status
    }

    override fun getApartmentStyle(): String {
        return property_style
    }

    override fun getApartmentTitle(): String {
        return title
    }

    /**
     * Totals are always null here; only base prices are present.
     */
    override fun getApartmentTotalNational(): Float? {
        return null
    }

    override fun getApartmentTotalUsd(): Float? {
        return null
    }

    override fun getApartmentWelcome(): String? {
        return null
    }

    override fun getCurrencyName(): String? {
        return currency
    }

    /**
     * Always 0f, never null, whatever no_discounts holds; getNoDiscounts reports that flag on its
     * own.
     */
    override fun getDiscount(): Float? {
        return 0f
    }

    /**
     * Only exactly 1 counts as true; null, 0 or any other value gives false.
     */
    override fun getNoDiscounts(): Boolean {
        return no_discounts == 1
    }

    override fun getPromoCodeStatus(): PromoCodeStatusApiEntity? {
        return promocode
    }

    /**
     * A null value becomes "", so callers always get a non-null String.
     */
    override fun getRulesAndRestrictions(): String {
        return rules_and_restrictions ?: ""
    }

    override fun getScoreValue(): Long? {
        return score
    }
    /**
     * rid, sx and vid each fall back to "" when null.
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
}
