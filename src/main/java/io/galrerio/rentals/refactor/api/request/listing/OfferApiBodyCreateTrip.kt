/*
 * Builds the request body for creating a trip from search, listing and guest data. Both factories
 * turn check-in and check-out into ISO dates with formatDateIso, take pax from the
 * TopSearchHeaderItem through RequestBodyUtils, and build guest_details with
 * GuestRequestBody.parser. They differ in where the dates and listing identifiers come from.
 */
package io.galrerio.rentals.refactor.api.request.listing

import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import io.galrerio.rentals.refactor.api.request.PaxGroupRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

/**
 * guest_id is the only nullable field. message defaults to an empty value, so only
 * parserSwitchApartment sets it.
 */
data class OfferApiBodyCreateTrip(
    val arrival: String,
    val departure: String,
    val guest_id: String?,
    val listing_id: String,
    val sx: String,
    val vid: String,
    val pax: PaxGroupRequestBody,
    val guest_details: GuestRequestBody,
    val message: String = ""
) {
    companion object {
        /**
         * Dates and pax both come from the same header item, and the listing identifiers are
         * passed in as they are. guestId may be null.
         */
        fun parser(
            guestId: String?, listingId: String, sx: String, vid: String,
            topSearchHeaderItem: TopSearchHeaderItem,
            guestInformation: GuestInformation
        ) =
            OfferApiBodyCreateTrip(
                arrival = formatDateIso(topSearchHeaderItem.checkIn),
                departure = formatDateIso(topSearchHeaderItem.checkOut),
                guest_id = guestId,
                listing_id = listingId,
                sx = sx,
                vid = vid,
                pax = RequestBodyUtils.createPaxGroupEntity(topSearchHeaderItem),
                guest_details = GuestRequestBody.parser(guestInformation)
            )

        /**
         * Dates come from apartmentOutwardItem rather than the header, while pax still comes from
         * the header. listing_id, sx and vid are read from apartmentDetails.apartmentHeader, and
         * specialRequest becomes message.
         */
        fun parserSwitchApartment(
            guestId: String,
            topSearchHeaderItem: TopSearchHeaderItem,
            apartmentOutwardItem: ListingResultItem,
            apartmentDetails: ApartmentDetailsShortItem,
            guestInformation: GuestInformation,
            specialRequest: String
        ) =
            OfferApiBodyCreateTrip(
                arrival = formatDateIso(apartmentOutwardItem.checkIn),
                departure = formatDateIso(apartmentOutwardItem.checkOut),
                guest_id = guestId,
                listing_id = apartmentDetails.apartmentHeader.listingId,
                sx = apartmentDetails.apartmentHeader.sx,
                vid = apartmentDetails.apartmentHeader.vid,
                pax = RequestBodyUtils.createPaxGroupEntity(topSearchHeaderItem),
                guest_details = GuestRequestBody.parser(guestInformation),
                message = specialRequest
            )
    }
}
