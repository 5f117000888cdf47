/*
 * Builds the request body for confirming an apartment booking with card details. The companion
 * parser combines the listing header, search header and guest information into a nested offer
 * through OfferApiBodyCreateTrip.parser. It turns the card into a CcCardBody through
 * RequestBodyUtils. The remaining arguments (browser info, return, cancel and progress URLs, promo
 * code and partner tracking values) are copied straight into the body.
 */
package io.galrerio.rentals.refactor.api.request.listing

import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.profile.CcCardBody
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard

/**
 * Confirmation payload: card data sits in cc, while browser info and the return and cancel URLs
 * are top-level fields; promocode is the only nullable field.
 */
data class BookApartmentConfirmBody(
    val message: String,
    val offer: OfferApiBodyCreateTrip,
    val cc : CcCardBody,
    val progress_url : String,
    val promocode: String?,
    val browser_info: BrowserInfoApiBody,
    val return_url: String,
    val cancel_url: String,
    val external_partner: String,
    val external_partner_click_id: String
){
    companion object{
         /**
          * Only listingId, sx and vid are read from the apartment header, and countryItem is
          * accepted but never read.
          */
         fun parser(
             guestId: String?,
             apartment: ApartmentDetailsShortItem,
             topSearchHeaderItem: TopSearchHeaderItem,
             guestInformation: GuestInformation,
             payment : AddCreditCard,
             countryItem: CountryItem,
             browserInfoApiBody: BrowserInfoApiBody,
             returnUrl : String,
             cancelUrl : String,
             progressUrl : String,
             promoCode : String?,
             partnerId : String,
             partnerClickCode : String
        ): BookApartmentConfirmBody{
            return BookApartmentConfirmBody(
                guestInformation.specialRequest,
                offer = OfferApiBodyCreateTrip.parser(
                    guestId,
                    apartment.apartmentHeader.listingId,
                    apartment.apartmentHeader.sx,
                    apartment.apartmentHeader.vid,
                    topSearchHeaderItem,
                    guestInformation
                ),
                cc = RequestBodyUtils.createCreditCardBody("", payment, "", payment.cvc),
                progress_url = progressUrl,
                promocode = promoCode,
                browser_info = browserInfoApiBody,
                return_url = returnUrl,
                cancel_url = cancelUrl,
                external_partner = partnerId,
                external_partner_click_id = partnerClickCode
            )
        }
    }
}
