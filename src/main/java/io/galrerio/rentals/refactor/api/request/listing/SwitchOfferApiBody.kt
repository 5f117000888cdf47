/*
 * Builds the request body for an offer that splits one stay across two listings. The companion's
 * parser takes guest counts, the check-in and check-out dates and the room filters from a
 * TopSearchHeaderItem. It cuts the stay at a switch date and returns a SwitchOfferApiBody whose
 * chunks list holds the two legs in stay order.
 */
package io.galrerio.rentals.refactor.api.request.listing

import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import io.galrerio.rentals.refactor.api.request.PaxGroupRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.util.Date

/**
 * The parser never sets payment_id or mode, so bodies it builds keep a null payment_id and the
 * mode "check".
 */
data class SwitchOfferApiBody(
    val guest_id: String?,
    val pax: PaxGroupRequestBody,
    val chunks: List<SwitchDetailsApiBody>,
    val payment_id: String? = null,
    val promocode: String = "",
    val mode: String = "check",
    val bbbFilter: OfferApiBody.BBBFilter,
) {
    /**
     * One leg of the stay: a listing with its sx and vid values, plus arrival and departure as
     * ISO-formatted strings.
     */
    data class SwitchDetailsApiBody(
        val host_id: String?,
        val listing_id: String,
        val sx: String,
        val vid: String,
        val arrival: String,
        val departure: String,
    )

    companion object {
        // Splits the stay at the switch date into two chunks, one per listing.
        fun parser(listingId1: String,
                   listingId2: String,
                   sx1: String,
                   sx2: String,
                   vid1: String,
                   vid2: String,
                   switch: Date,
                   topSearchHeaderItem: TopSearchHeaderItem,
                   guestId: String? = null,
                   hostId1: String? = null,
                   hostId2: String? = null,
                   promoCode: String = ""
        ): SwitchOfferApiBody {
            // Arguments go by position as bedrooms, bathrooms, beds, and any count of zero or less
            // becomes null. For example, 2 bedrooms, 0 bathrooms and 0 beds give BBBFilter(2,
            // null, null).
            val filter = OfferApiBody.BBBFilter(
                if (topSearchHeaderItem.filterData.roomsBedsItem.bedrooms > 0)
                    topSearchHeaderItem.filterData.roomsBedsItem.bedrooms else null,
                if (topSearchHeaderItem.filterData.roomsBedsItem.bathrooms > 0)
                    topSearchHeaderItem.filterData.roomsBedsItem.bathrooms else null,
                if (topSearchHeaderItem.filterData.roomsBedsItem.beds > 0)
                    topSearchHeaderItem.filterData.roomsBedsItem.beds else null
            )

            // The switch date is both the first leg's departure and the second leg's arrival, so
            // the legs meet with no gap. For check-in on day 1, switch on day 4 and check-out on
            // day 7, the chunks are days 1–4 and 4–7. Both legs are non-empty only when the switch
            // date falls strictly between check-in and check-out.
            return SwitchOfferApiBody(guestId, RequestBodyUtils.createPaxGroupEntity(topSearchHeaderItem), listOf(
                SwitchDetailsApiBody(                            host_id = hostId1,
                    listing_id = listingId1,
                    sx = sx1,
                    vid = vid1,
                    arrival = formatDateIso(topSearchHeaderItem.checkIn),
                    departure = formatDateIso(switch)
                ),
                SwitchDetailsApiBody(                            host_id = hostId2,
                    listing_id = listingId2,
                    sx = sx2,
                    vid = vid2,
                    arrival = formatDateIso(switch),
                    departure = formatDateIso(topSearchHeaderItem.checkOut)

                )), promocode = promoCode, bbbFilter = filter)
        }
    }
}
