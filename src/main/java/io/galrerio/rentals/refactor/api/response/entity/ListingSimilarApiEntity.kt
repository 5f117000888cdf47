/*
 * Holds one similar-listing record from an API response and exposes it through the
 * ApartmentApiContainer interface. Callers that read that interface never touch the snake_case
 * fields directly. Each override getter does one of three things: it returns the matching
 * constructor value, turns a nullable value into a non-null default, or returns a constant for
 * data this record does not carry. The record keeps no state beyond its constructor values, and
 * every getter is worked out again on each read.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.mapping.ApartmentApiContainer
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity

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

    override val apartmentAddress: String get() {
        return address
    }

    override val apartmentAllotment: AllotmentApiContainer get() {
        return allotment
    }

    /**
     * This record has no description field, so the getter always returns an empty string instead
     * of null.
     */
    override val apartmentDescription: String get() {
        return ""
    }

    override val apartmentId: String get() {
        return listing_id
    }

    override val apartmentLocation: LocationApiEntity get() {
        return location
    }

    override val apartmentPhotos: List<String> get() {
        return photos
    }

    /**
     * This record carries no place data, so the getter always returns null. The total and welcome
     * getters below do the same.
     */
    override val apartmentPlace: PlaceApiEntity? get() {
        return null
    }

    override val apartmentPriceNational: Float get() {
        return base_price
    }

    override val apartmentPriceUsd: Float get() {
        return base_price_usd
    }

    override val apartmentRating: Float get() {
        return rating
    }

    override val apartmentReviewsCount: Int get() {
        return reviews_count
    }

    override val apartmentStatus: String get() {
        return status
    }

    override val apartmentStyle: String get() {
        return property_style
    }

    override val apartmentTitle: String get() {
        return title
    }

    override val apartmentTotalNational: Float? get() {
        return null
    }

    override val apartmentTotalUsd: Float? get() {
        return null
    }

    override val apartmentWelcome: String? get() {
        return null
    }

    override val currencyName: String? get() {
        return currency
    }

    /**
     * The discount is always 0f and never null, so callers see "no discount" even though the type
     * allows null.
     */
    override val discount: Float? get() {
        return 0f
    }

    /**
     * Only the exact value 1 maps to true. Null, 0 and any other number give false, so
     * no_discounts = 2 yields false.
     */
    override val noDiscounts: Boolean get() {
        return no_discounts == 1
    }

    override val promoCodeStatus: PromoCodeStatusApiEntity? get() {
        return promocode
    }

    /**
     * Missing rules become an empty string because the interface property is non-null.
     */
    override val rulesAndRestrictions: String get() {
        return rules_and_restrictions ?: ""
    }

    override val scoreValue: Long? get() {
        return score
    }
    /**
     * The rid, sx and vid getters all fall back to an empty string, so callers cannot tell a null
     * value from an empty one.
     */
    override val apartmentRid: String get() {
        return rid ?: ""
    }

    override val apartmentSx: String get() {
        return sx ?: ""
    }

    override val apartmentVid: String get() {
        return vid ?: ""
    }
}
