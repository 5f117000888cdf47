/*
 * Books an apartment for the current user and returns the ids of the result. It first resolves a
 * payment method id, taking the given paymentId or else registering a new card. It then gathers
 * browser info, redirect URLs, the account id and partner values. Finally it either requests an
 * offer or creates a trip, depending on whether the apartment confirms automatically.
 */
package io.galrerio.rentals.refactor.api.repository

import android.view.WindowManager
import com.karta.R
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.listing.BookApartmentBody
import io.galrerio.rentals.refactor.api.request.listing.BookApartmentCreateBody
import io.galrerio.rentals.refactor.api.request.listing.BrowserInfoApiBody
import io.galrerio.rentals.refactor.api.request.profile.RegisterCreditCardBody
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.data.trip.TripOfferCreate

/**
 * Any network or card step that throws ends the call, and no booking request is sent.
 */
suspend fun ProfileRepositoryImpl.createApartmentTrip(
    card: AddCreditCard?,
    paymentId: String?,
    windowManager: WindowManager,
    selectedApartment: ApartmentDetailsShortItem,
    searchData: TopSearchHeaderItem,
    guestInformation: GuestInformation,
    partnerId: String?,
    partnerClickId: String?
): TripOfferCreate {
    // paymentId wins over card when both are given. If both are null, the call throws before
    // making any network request.
    val method_id: String = if (paymentId != null) {
        paymentId
    } else if (card != null) {

        // Adding a card takes three ordered calls, each needing the output of the one before. The
        // first registers the card type and gets back url, accessKeyRef, data and registerId. The
        // second posts the raw card details to the MangoPay service using those values. The third
        // sends the resulting id with registerId to addCreditCard, whose method_id is then used
        // for booking.
        val card_type = AddCreditCard.getCreditCardType(card.number)
        val register =
            profileApiService.addCreditCardRegister(RegisterCreditCardBody(card_type))
        val id =
            apiMangoPayService!!.addCreditCardMangoPay(
                url = register.url,
                accessKeyRef = register.accessKeyRef,
                data = register.data,
                cardNumber = card.number,
                cardExpirationDate = card.expirationDateWithoutDivider,
                cardCvx = card.cvc
            )
        val addCreditCard = RequestBodyUtils.createAddCreditCardBody(
            id,
            card,
            register.registerId,
            ""
        )
        val resultId = profileApiService.addCreditCard(addCreditCard)
        resultId.info.method_id

    } else {
        throw IllegalArgumentException("card or paymentId must be not null")
    }

    val browser = BrowserInfoApiBody.getDefault(windowManager)
    // The confirm and cancel URLs are the url string resource with "/confirmUrl" or "/cancelUrl"
    // appended.
    val redirect = context.getString(R.string.url)
    val confirmUrl = "$redirect/confirmUrl"
    val cancelUrl = "$redirect/cancelUrl"
    val accountId = userUtilService.currentUser.account_id

    // When no partner values are given, they are sent as empty strings instead of null.
    val partnerIdValue = partnerId ?: ""
    val partnerClickIdValue = partnerClickId ?: ""

    val bookingDelayUrl = context.getString(R.string.url_booking_delay)

    // When autoConfirm is false, only an offer is created, so the result holds the offer id and an
    // empty trip id. When it is true, both ids are read from the trip response. Either id becomes
    // "" if its part of the response is null.
    return if (!selectedApartment.autoConfirm) {
        val bodyOffer = BookApartmentBody.parser(
            accountId,
            selectedApartment,
            searchData,
            method_id,
            guestInformation.specialRequest,
            browser,
            confirmUrl,
            cancelUrl,
            bookingDelayUrl,
            searchData.promoCode,
            guestInformation,
            partnerIdValue,
            partnerClickIdValue,
        )
        val offerCreate = billingApiService.createApartmentOffer(bodyOffer)
        TripOfferCreate(offerCreate.offer?.offer_id ?: "", "")

    } else {
        // This parser takes guestInformation fourth, unlike BookApartmentBody.parser, so keep the
        // argument order in mind when editing either call.
        val bodyCreate = BookApartmentCreateBody.parser(
            accountId,
            selectedApartment,
            searchData,
            guestInformation,
            method_id,
            guestInformation.specialRequest,
            browser,
            confirmUrl,
            cancelUrl,
            bookingDelayUrl,
            searchData.promoCode,
            partnerIdValue,
            partnerClickIdValue
        )
        val tripCreate = billingApiService.createApartmentTrip(bodyCreate)
        TripOfferCreate(
            tripCreate.offer?.offer_id ?: "",
            tripCreate.trip?.trip_id ?: ""
        )
    }

}
