/*
 * Assembles the create-step request body for booking a switch stay across two apartments, using
 * the same chunk, pax, host and promo logic as BookSwitchConfirmBody. Here the payment is
 * identified by a method id string. The browser info and the return and cancel URLs travel inside
 * a nested PaymentApiBody instead of at the top level.
 */
package io.galrerio.rentals.refactor.api.request.listing

import io.galrerio.rentals.refactor.api.request.PaxGroupRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

data class BookSwitchCreateBody(
    val chunks: List<OfferApiBodyCreateTrip>,
    val payment: PaymentApiBody,
    val progress_url: String,
    val pax: PaxGroupRequestBody,
    val host_id: String,
    val promocode: String
) {
    companion object {

        /**
         * payment is the method id placed in PaymentApiBody.method_id, not card data. returnUrl
         * and cancelUrl reach the request only through that nested object.
         */
        fun parser(
            guestId: String,
            switchDetails: SwitchDetailsItem,
            topSearchHeaderItem: TopSearchHeaderItem,
            guestInformation: GuestInformation,
            payment: String,
            browserInfoApiBody: BrowserInfoApiBody,
            returnUrl: String,
            cancelUrl: String,
            progressUrl: String
        ): BookSwitchCreateBody {
            // Chunks are built in switch order: the first apartment with specialRequest, then the
            // last apartment with specialRequest2. host_id is read from the first apartment's
            // details, and a missing promo code is sent as an empty string.
            return BookSwitchCreateBody(
                listOf(
                    OfferApiBodyCreateTrip.parserSwitchApartment(
                        guestId = guestId,
                        topSearchHeaderItem = topSearchHeaderItem,
                        apartmentOutwardItem = switchDetails.switch.firstApartment(),
                        apartmentDetails = switchDetails.firstApartmentDetails(),
                        guestInformation = guestInformation,
                        specialRequest = guestInformation.specialRequest
                    ),
                    OfferApiBodyCreateTrip.parserSwitchApartment(
                        guestId = guestId,
                        topSearchHeaderItem = topSearchHeaderItem,
                        apartmentOutwardItem = switchDetails.switch.lastApartment(),
                        apartmentDetails = switchDetails.lastApartmentDetails(),
                        guestInformation = guestInformation,
                        specialRequest = guestInformation.specialRequest2
                    )
                ),
                payment = PaymentApiBody(
                    method_id = payment,
                    browser_info = browserInfoApiBody,
                    return_url = returnUrl,
                    cancel_url = cancelUrl
                ),
                progress_url = progressUrl,
                pax = RequestBodyUtils.createPaxGroupEntity(topSearchHeaderItem),
                host_id = switchDetails.firstApartmentDetails().hostInfo.accountId,
                promocode = topSearchHeaderItem.promoCode ?: ""
            )
        }
    }
}
