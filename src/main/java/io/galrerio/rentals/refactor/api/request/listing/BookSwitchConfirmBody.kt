/*
 * Assembles the confirm-step request body for booking a switch stay split across two apartments,
 * turning app-side search, guest, switch and card data into the snake_case fields the API expects.
 * The companion's factory turns each apartment into a trip chunk through
 * OfferApiBodyCreateTrip.parserSwitchApartment and fills the other fields from the shared search
 * and payment inputs. Unlike the create-step body, card data, browser info and redirect URLs sit
 * at the top level rather than inside a payment object.
 */
package io.galrerio.rentals.refactor.api.request.listing

import io.galrerio.rentals.refactor.api.request.PaxGroupRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.profile.CcCardBody
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard

data class BookSwitchConfirmBody(
    val chunks: List<OfferApiBodyCreateTrip>,
    val progress_url: String,
    val pax: PaxGroupRequestBody,
    val host_id: String,
    val promocode: String,
    val cc: CcCardBody,
    val browser_info: BrowserInfoApiBody,
    val return_url: String,
    val cancel_url: String
){
    companion object {

        /**
         * Both chunks share guestId, the search header and the guest information, and differ only
         * in apartment and special request. The first apartment gets specialRequest and the last
         * gets specialRequest2, so the chunk order follows the switch order.
         */
        fun parser(
            guestId: String,
            switchDetails: SwitchDetailsItem,
            topSearchHeaderItem: TopSearchHeaderItem,
            guestInformation: GuestInformation,
            payment: AddCreditCard,
            countryItem: CountryItem,
            browserInfoApiBody: BrowserInfoApiBody,
            returnUrl: String,
            cancelUrl: String,
            progressUrl: String
        ): BookSwitchConfirmBody {
            // The host id is read only from the first apartment's details. A null promo code is
            // replaced with an empty string, so the non-null field is always filled. The card body
            // is built from payment together with its cvc.
            return BookSwitchConfirmBody(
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
                progress_url = progressUrl,
                pax = RequestBodyUtils.createPaxGroupEntity(topSearchHeaderItem),
                host_id = switchDetails.firstApartmentDetails().hostInfo.accountId,
                promocode = topSearchHeaderItem.promoCode ?: "",
                cc = RequestBodyUtils.createCreditCardBody("", payment, "", payment.cvc),
                browser_info = browserInfoApiBody,
                return_url = returnUrl,
                cancel_url = cancelUrl
            )
        }
    }
}
