/*
 * Assembles a booking request from apartment, search, guest and payment inputs. parser passes the
 * listing id, sx and vid from the apartment header, along with the guest data, to
 * OfferApiBodyCreateTrip.parser. It groups the payment method, browser info and return and cancel
 * URLs into a PaymentApiBody. The message, progress URL, promo code and partner fields stay at the
 * top level.
 */
package io.galrerio.rentals.refactor.api.request.listing

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

data class BookApartmentBody(
    val message: String,
    val offer: OfferApiBodyCreateTrip,
    val payment: PaymentApiBody,
    val progress_url: String,
    val promocode: String?,
    val external_partner: String,
    val external_partner_click_id: String
) {
    companion object {
        fun parser(
            guestId: String?,
            apartment: ApartmentDetailsShortItem,
            topSearchHeaderItem: TopSearchHeaderItem,
            payment: String,
            messageToHost: String,
            browserInfoApiBody: BrowserInfoApiBody,
            returnUrl: String,
            cancelUrl: String,
            progressUrl: String,
            promoCode: String?,
            guestInformation: GuestInformation,
            partnerId: String,
            partnerClickCode: String
        ): BookApartmentBody {
            // The arguments are positional, so their order must match the constructor. Swapping
            // two of the trailing String arguments would still compile but fill the wrong fields.
            return BookApartmentBody(
                messageToHost,
                OfferApiBodyCreateTrip.parser(
                    guestId,
                    apartment.apartmentHeader.listingId,
                    apartment.apartmentHeader.sx,
                    apartment.apartmentHeader.vid,
                    topSearchHeaderItem, guestInformation
                ),
                PaymentApiBody(
                    payment, browserInfoApiBody, returnUrl, cancelUrl
                ),
                progressUrl, promoCode, partnerId, partnerClickCode
            )
        }
    }
}
