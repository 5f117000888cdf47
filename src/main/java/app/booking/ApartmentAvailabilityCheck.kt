/*
 * Asks the repository for payment data on one apartment, then either just records the returned
 * total or picks the next booking step from it. A total that differs from the stored totalPriceUsd
 * leads to the house rules event, and an unchanged one leads to trip creation. An applied promo
 * code that no returned discount carries is then switched to an error state.
 */
package app.booking

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.booking.BookingViewModel.BookingEvent
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023

suspend fun BookingViewModel.checkAvailabilityApartment(
    item: TopSearchHeaderItem,
    priceOnly: Boolean
) {
    makeBtnSingleRequestWithDefaults({
        apartmentRepository.getApartmentPaymentData(
            apartmentDetails.apartmentHeader.listingId,
            apartmentDetails.apartmentHeader.sx,
            apartmentDetails.apartmentHeader.vid,
            item,
            apartmentDetails.apartmentHeader.listingId.isExpedia(),
            true
        )
    }, { result ->
        val data = result.first
        paymentData.value = data
        // With priceOnly no event is sent. Otherwise totalPriceUsd is read before it is
        // overwritten: if 120 is stored and 135 comes back, ShowHouseRulesEvent is sent and 135 is
        // stored, so a repeat call that returns 135 creates the trip.
        if (priceOnly)
            totalPriceUsd = data.totalPriceUsd
        else
            sendAction(if (data.totalPriceUsd != totalPriceUsd) {
                totalPriceUsd = data.totalPriceUsd
                BookingEvent.ShowHouseRulesEvent
            } else {
                BookingEvent.CreateTripEvent(item)
            })

        // Mark the applied promo code as invalid when no returned discount matches it
        val promoState1 = promoState.value
        if (promoState1?.codeState == ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS
            && !data.discounts.any { discount ->
                discount.promocode.equals(
                    promoState.value!!.promoCode,
                    ignoreCase = true
                )
            }
        ) {
            promoState.value?.let { state ->
                promoState.value =
                    state.withCodeState(ApartmentPromoCodeView2023.PromoCodeState.STATE_ERROR_CORRECT_CODE)
            }
        }
    })
}
