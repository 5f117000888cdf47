/*
 * Books a switch trip as a billing package. It first gets a payment method ID, either the one
 * passed in or one created by registering the given card. It then builds the booking body from the
 * current account, the switch, the search header, the guest, browser info and the confirm and
 * cancel URLs from string resources. It returns the package ID and the ID of each created trip.
 */
package io.galrerio.rentals.refactor.api.repository

import android.view.WindowManager
import com.karta.R
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.listing.BookSwitchCreateBody
import io.galrerio.rentals.refactor.api.request.listing.BrowserInfoApiBody
import io.galrerio.rentals.refactor.api.request.profile.RegisterCreditCardBody
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard

internal suspend fun ProfileRepositoryImpl.createSwitchTrip(
    addCreditCard: AddCreditCard?,
    paymentMethodId: String?,
    windowManager: WindowManager,
    switchDetailsItem: SwitchDetailsItem,
    topSearchHeaderItem: TopSearchHeaderItem,
    guestInformation: GuestInformation
): Pair<String, List<String>> {
    // At least one payment source is required. When both are given, paymentMethodId wins and the
    // card is never registered.
    if (addCreditCard == null && paymentMethodId == null) {
        throw IllegalArgumentException("card or paymentId must be not null")
    }
    val paymentId = paymentMethodId ?: run {
        // Non-null here, because the check above throws when both inputs are null.
        val card = addCreditCard!!
        // Card registration runs in order: the profile API registers the card type and returns a
        // URL, access key and data. The card details go to that URL through the MangoPay service.
        // The result, the card and the registerId are then submitted, and the returned method_id
        // becomes the payment ID.
        val cardType = AddCreditCard.getCreditCardType(card.number)
        val response = profileApiService.addCreditCardRegister(
            RegisterCreditCardBody(cardType)
        )
        // The first parameter of the MangoPay call keeps its default value
        val addCardBody = RequestBodyUtils.createAddCreditCardBody(
            apiMangoPayService!!.addCreditCardMangoPay(
                url = response.url,
                accessKeyRef = response.accessKeyRef,
                data = response.data,
                cardNumber = card.number,
                cardExpirationDate = card.expirationDateWithoutDivider,
                cardCvx = card.cvc
            ),
            card,
            response.registerId, ""
        )
        val addCardResponse = profileApiService.addCreditCard(addCardBody)
        addCardResponse.info.method_id
    }
    // Browser details are taken from the WindowManager passed in.
    val browserInfo = BrowserInfoApiBody.getDefault(windowManager)
    val billingRequest = BookSwitchCreateBody.parser(
        userUtilService.currentUser.account_id,
        switchDetailsItem,
        topSearchHeaderItem,
        guestInformation,
        paymentId,
        browserInfo,
        "${context.getString(R.string.url)}/confirmUrl",
        "${context.getString(R.string.url)}/cancelUrl",
        context.getString(R.string.url_booking_delay)
    )


    // The trip IDs keep the order of billingResponse.trips.
    val billingResponse = billingApiService.createPackage(billingRequest)
    return Pair(
        billingResponse.package_id,
        billingResponse.trips.map { it.trip_id }
    )
}
