/*
 * Builds the request body for creating a booking where payment is identified by a plain string
 * instead of card data. The offer is assembled the same way as in the confirm body, through
 * OfferApiBodyCreateTrip.parser. Browser info and the return and cancel URLs are nested inside a
 * PaymentApiBody rather than placed at the top level.
 */
package io.galrerio.rentals.refactor.api.request.listing

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

/**
 * Creation payload: it has no card or browser fields of its own, because payment carries them.
 */
data class BookApartmentCreateBody(
    val message: String,
    val offer: OfferApiBodyCreateTrip,
    val payment: PaymentApiBody,
    val progress_url : String,
    val promocode: String?,
    val external_partner: String,
    val external_partner_click_id: String
)
{
    companion object{
        /**
         * The message comes from messageToHost, not from guestInformation.specialRequest;
         * guestInformation is used only to build the offer.
         */
        fun parser(
            guestId: String?,
            apartment: ApartmentDetailsShortItem,
            topSearchHeaderItem: TopSearchHeaderItem,
            guestInformation: GuestInformation,
            payment : String,
            messageToHost : String,
            browserInfoApiBody: BrowserInfoApiBody,
            returnUrl : String,
            cancelUrl : String,
            progressUrl : String,
            promoCode : String?,
            partnerId : String,
            partnerClickCode : String
        ): BookApartmentCreateBody{
            return BookApartmentCreateBody(
                messageToHost,
                offer = OfferApiBodyCreateTrip.parser(
                    guestId,
                    apartment.apartmentHeader.listingId,
                    apartment.apartmentHeader.sx,
                    apartment.apartmentHeader.vid,
                    topSearchHeaderItem,
                    guestInformation
                ),
                payment = PaymentApiBody(payment, browserInfoApiBody,returnUrl, cancelUrl),
                progress_url = progressUrl,
                promocode = promoCode,
                external_partner = partnerId,
                external_partner_click_id = partnerClickCode
            )
        }
    }
}
