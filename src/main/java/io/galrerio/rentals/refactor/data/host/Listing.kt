/*
 * Holds one listing's editable data, with nested types for address, amenities, calendar, discount
 * and notifications; the two Float prices are read as text through getters.
 */
package io.galrerio.rentals.refactor.data.host

import app.media2.formatFloatOrEmpty
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import java.util.ArrayList

/**
 * Only the val fields (calendar, guestExceeded, bookingType, reviewReason, welcome,
 * recommendationRequired) are fixed after construction; only currency and reviewReason may be
 * null.
 */
data class Listing(
    var property_style: FilterItem,
    var listing_type: FilterSelectItem,
    var has_personal_belongings: Boolean,
    var allotment: Allotment,
    var address: HostAddressFullData,
    var amenities: ArrayList<AmenitiesItem>,
    var description: String, var house_manual: String, var title: String,
    var photosUrl: String,
    var neighborhood: String,
    var guest_kyc_required: Boolean,
    var notify: Notify,
    var cp_preset: String,
    var base_price_usd: Float,
    var currency: ProfileSettingCurrency?,
    val calendar: Calendar,
    var discount: Discount,
    val guestExceeded: GuestExceeded,
    val bookingType: BookingType,
    val reviewReason: ReviewReason?,
    var cleaning_fee: Float,
    val welcome: String,
    val recommendationRequired: Boolean
) {
    /**
     * Both prices go through formatFloatOrEmpty, so its output format decides both strings.
     */
    fun getBasePriceUsd(): String = base_price_usd.formatFloatOrEmpty()
    fun getCleaningFee(): String = cleaning_fee.formatFloatOrEmpty()
}
