package io.galrerio.rentals.refactor.data

import android.content.Context

/**
 * The price texts of a listing, or of a switch of two listings, as the booking screens show them.
 */
interface ItemsState {
    fun getDiscount(): String

    fun getApartmentPriceWithoutDiscount(context: Context): String?

    fun getApartmentPriceNight(context: Context): String

    fun isUserOwner(): Boolean
}
