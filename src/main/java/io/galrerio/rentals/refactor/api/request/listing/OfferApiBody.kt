/*
 * Builds the offer estimate request for one listing from the guest's top search header. Dates,
 * guest groups, promo code and room filters all come from the TopSearchHeaderItem, while guest,
 * listing, sx and vid are passed in. The chat-named parser only reorders its arguments into the
 * main parser. A Boolean picks whether the estimate runs in check or search mode.
 */
package io.galrerio.rentals.refactor.api.request.listing

import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import io.galrerio.rentals.refactor.api.request.PaxGroupRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem

data class OfferApiBody(
    val arrival: String,
    val departure: String,
    val guest_id: String,
    val listing_id: String,
    val sx: String,
    val vid: String,
    val pax: PaxGroupRequestBody,
    val promocode: String?,
    val mode: String,
    val bbb_filter: BBBFilter,
) {
    /**
     * Bedroom, bathroom and bed counts for the offer. Each is null when the search sets no
     * positive count; for example, bedrooms 2 and beds 0 give bedrooms_count 2 and beds_count
     * null.
     */
    data class BBBFilter(
        val bedrooms_count: Int?,
        val bathrooms_count: Int?,
        val beds_count: Int?
    )

    companion object {
        /**
         * These are the only two mode values sent: isCheck true gives "check" and false gives
         * "search".
         */
        const val ESTIMATE_MODE_CHECK = "check"
        const val ESTIMATE_MODE_SEARCH = "search"

        /**
         * The chat's names for the same estimate: the guest's account, the listing, sx (dates),
         * vid (base_occupancy) and the search; is_net_display asks for the check mode.
         */
        fun parser(
            search: TopSearchHeaderItem, account_id: String, listingId: String, dates: String, base_occupancy: String,
            is_net_display: Boolean
        ) = parser(account_id, listingId, dates, base_occupancy, search, is_net_display)

        /**
         * The passed strings go into the body without checks. pax is built by RequestBodyUtils
         * from the whole search item, and the room counts are read from filterData.roomsBedsItem.
         */
        fun parser(
            guestId: String,
            listingId: String,
            sx: String,
            vid: String,
            topSearchHeaderItem: TopSearchHeaderItem,
            isCheck: Boolean
        ): OfferApiBody {

            // Counts of zero or less are sent as null
            val filterBody = BBBFilter(
                bedrooms_count = if (topSearchHeaderItem.filterData.roomsBedsItem.bedrooms > 0) topSearchHeaderItem.filterData.roomsBedsItem.bedrooms else null,
                bathrooms_count = if (topSearchHeaderItem.filterData.roomsBedsItem.bathrooms > 0) topSearchHeaderItem.filterData.roomsBedsItem.bathrooms else null,
                beds_count = if (topSearchHeaderItem.filterData.roomsBedsItem.beds > 0) topSearchHeaderItem.filterData.roomsBedsItem.beds else null,
            )

            // arrival and departure come from checkIn and checkOut through formatDateIso;
            // promocode passes through unchanged and may be null.
            return OfferApiBody(
                arrival = topSearchHeaderItem.checkIn.formatDateIso(),
                departure = topSearchHeaderItem.checkOut.formatDateIso(),
                guest_id = guestId,
                listing_id = listingId,
                sx = sx,
                vid = vid,

                pax = RequestBodyUtils.createPaxGroupEntity(topSearchHeaderItem),

                promocode = topSearchHeaderItem.promoCode,

                mode = if (isCheck) ESTIMATE_MODE_CHECK else ESTIMATE_MODE_SEARCH,

                bbb_filter = filterBody,
            )
        }
    }
}
