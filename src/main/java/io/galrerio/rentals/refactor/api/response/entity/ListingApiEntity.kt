/*
 * Holds one rental listing as received from the API and exposes it through the
 * ApartmentApiContainer properties. Most getters return a field unchanged. Some nullable strings
 * become "" and a missing rating or review count becomes zero, so callers get non-null values for
 * those. Other nullable fields pass through with null kept.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.mapping.ApartmentApiContainer
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity
import io.galrerio.rentals.refactor.api.response.listing.SwitchApiEntityNew

/**
 * Constructor parameters keep snake_case names, except totalPrice, and all conversion happens in
 * the getters below rather than at construction.
 */
data class ListingApiEntity(
    val address: String?,
    val allotment: AllotmentNameApiEntity,
    val allotment_alternatives: List<AllotmentAlternativesApiEntity>?,
    val base_price: Float,
    val base_price_usd: Float,
    val listing_id: String,
    val sx: String?,
    val rid: String?,
    val vid: String?,
    val listing_type: String?,
    val location: LocationApiEntity?,
    val photos: List<String>,
    val property_style: String,
    val rating: Float?,
    val reviews_count: Int?,
    val status: String,
    val title: String,
    val views_count: Int?,
    val place: PlaceApiEntity,
    val welcome: String?,
    val rules_and_restrictions: String?,
    val totalPrice: Float?,
    val total_price_usd: Float?,
    val switched: SwitchApiEntityNew?,
    val amenities: List<String>?,
    val house_manual: String?,
    val drr: Float?,
    val score: Long?,
    val no_discounts: Int?,
    val promocode: PromoCodeStatusApiEntity?,
    val currency: String?,
    ): ApartmentApiContainer {
    /**
     * A null sx reads as "", so callers cannot tell a missing value from an empty one. vid, rid,
     * address and rules_and_restrictions follow the same rule.
     */
    override val apartmentSx: String
        get() { return sx ?: "" }

    override val apartmentTitle: String
        get() { return title }

    override val apartmentWelcome: String?
        get() { return welcome }

    override val rulesAndRestrictions: String
        get() { return rules_and_restrictions ?: "" }

    override val apartmentStyle: String
        get() { return property_style }

    // The API marks a listing without discounts with the value 1
    override val noDiscounts: Boolean
        get() { return (no_discounts == 1) }
    override val apartmentId: String
        get() { return listing_id }

    override val apartmentVid: String
        get() { return vid ?: "" }

    override val apartmentRid: String
        get() { return rid ?: "" }

    /**
     * A null rating becomes 0f and a null reviews_count becomes 0, so an unrated listing looks
     * like one rated zero.
     */
    override val apartmentRating: Float
        get() { return rating ?: 0f }

    override val apartmentReviewsCount: Int
        get() { return reviews_count ?: 0 }

    /**
     * Score, drr, currency and promocode keep their nulls, so consumers must handle a missing
     * value themselves.
     */
    override val scoreValue: Long?
        get() { return score }

    override val discount: Float?
        get() { return drr }

    override val currencyName: String?
        get() { return currency }

    override val promoCodeStatus: PromoCodeStatusApiEntity?
        get() { return promocode }

    override val apartmentStatus: String
        get() { return status }

    override val apartmentDescription: String
        get() { return "" }

    override val apartmentPlace: PlaceApiEntity
        get() { return place }

    override val apartmentAddress: String
        get() { return address ?: "" }

    /**
     * Totals stay nullable while the base prices are non-null. National amounts come from
     * totalPrice and base_price, USD amounts from the _usd fields.
     */
    override val apartmentTotalUsd: Float?
        get() { return total_price_usd }

    override val apartmentTotalNational: Float?
        get() { return totalPrice}

    override val apartmentPriceNational: Float
        get() { return base_price }

    override val apartmentPriceUsd: Float
        get() { return base_price_usd }


    override val apartmentPhotos: List<String>
        get() { return photos }

    override val apartmentLocation: LocationApiEntity?
        get() { return location }

    /**
     * The field's type is AllotmentNameApiEntity, so that type must implement
     * AllotmentApiContainer for this to compile.
     */
    override val apartmentAllotment: AllotmentApiContainer
        get() { return allotment }


}
