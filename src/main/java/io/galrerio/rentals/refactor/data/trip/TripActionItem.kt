/*
 * Describes one trip action as resource ids for its icon, title and two colors, plus an integer
 * type code. The companion holds the type codes and ready-made items. The color getters turn the
 * stored resource ids into color ints through a Context, and adapter identity comes from the icon
 * and the title.
 */
package io.galrerio.rentals.refactor.data.trip

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

data class TripActionItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val type: Int = UNKNOWN,
    @ColorRes val iconColor: Int = R.color.colorGreyDark,
    @ColorRes val titleColor: Int = R.color.colorViolet
) : AdapterEntity {

    /**
     * Returns a color int, not a resource id, so a Context is needed to resolve the stored
     * reference.
     */
    fun getIconColor(ctx: Context): Int = ContextCompat.getColor(ctx, iconColor)

    fun getTitleColor(ctx: Context): Int = ContextCompat.getColor(ctx, titleColor)

    /**
     * Both cancel presets use ic_pen, so they report the same id and differ only in content.
     */
    override fun id(): Any = icon

    override fun content(): Any = title

    companion object {
        const val UNKNOWN = -1
        const val ITINERARY = 1
        const val RECEIPT = 2
        const val BOOKING = 3
        const val CANCEL = 4
        const val CONTACT_HOST = 5
        const val REVIEW = 6
        const val READ_OWN_REVIEW = 7
        const val CANCEL_OFFER = 8

        /**
         * The presets keep the default grey icon and violet title colors.
         */
        val CANCEL_TRIP_ITEM = TripActionItem(
            R.drawable.ic_pen,
            R.string.trip_details_cancel_trip,
            CANCEL
        )
        val CANCEL_OFFER_ITEM = TripActionItem(
            R.drawable.ic_pen,
            R.string.trip_details_cancel_offer,
            CANCEL_OFFER
        )
        val BOOK_AGAIN_ITEM = TripActionItem(
            R.drawable.ic_calendar,
            R.string.trip_details_book_again,
            BOOKING
        )
        val VIEW_ITINERARY_ITEM = TripActionItem(
            R.drawable.ic_notes,
            R.string.trip_details_itinerary,
            ITINERARY
        )
        val RECEIPT_ITEM = TripActionItem(
            R.drawable.ic_receipt,
            R.string.trip_details_receipt,
            RECEIPT
        )
        val CONTACT_HOST_ITEM = TripActionItem(
            R.drawable.ic_outlined,
            R.string.trip_details_contact_host,
            CONTACT_HOST
        )
    }
}
