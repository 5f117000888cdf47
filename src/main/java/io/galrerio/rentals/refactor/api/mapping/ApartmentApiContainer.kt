/*
 * Declares the read-only apartment fields an API-side object must expose, covering listing text,
 * rating, photos, allotment, prices in two currencies, status, place and promo-code data.
 */
package io.galrerio.rentals.refactor.api.mapping

import io.galrerio.rentals.refactor.api.response.entity.AllotmentApiContainer
import io.galrerio.rentals.refactor.api.response.entity.LocationApiEntity
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity

interface ApartmentApiContainer {

    val apartmentId: String

    val apartmentTitle: String

    val apartmentSx: String

    val apartmentDescription: String

    val apartmentRating: Float

    val apartmentReviewsCount: Int

    /**
     * Location may be null, while the address string below is always present.
     */
    val apartmentLocation: LocationApiEntity?

    val apartmentAddress: String

    val apartmentWelcome: String?

    val apartmentPhotos: List<String>

    val apartmentAllotment: AllotmentApiContainer

    val apartmentPriceUsd: Float

    val apartmentPriceNational: Float

    /**
     * Unlike the two price fields above, both totals may be null, so callers must handle their
     * absence.
     */
    val apartmentTotalUsd: Float?

    val apartmentTotalNational: Float?

    val discount: Float?

    val apartmentStatus: String

    val apartmentRid: String

    val apartmentVid: String

    val currencyName: String?

    val promoCodeStatus: PromoCodeStatusApiEntity?

    val apartmentPlace: PlaceApiEntity?

    val apartmentStyle: String

    val rulesAndRestrictions: String

    val noDiscounts: Boolean

    val scoreValue: Long?
}
