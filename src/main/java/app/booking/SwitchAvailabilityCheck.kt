/*
 * Runs the availability and price check for a switch stay made of two apartments. It sends the
 * repository the first and last apartments' identifiers and the first and last listings' host
 * account ids. The pager is set to loading before the request, and nothing is requested when
 * switchDetails is null. A non-null result first has its promo code checked against the returned
 * discounts, is then stored as paymentData, and finally either updates the stored price or picks
 * the next booking event.
 */
package app.booking

import app.calendar.state.PagerState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.booking.BookingViewModel.BookingEvent
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023

suspend fun BookingViewModel.checkAvailabilitySwitch(
    item: TopSearchHeaderItem,
    priceOnly: Boolean
) {
    state.value = PagerState.Loading
    switchDetails?.let { details ->
        makeBtnSingleRequestWithDefaults({
            apartmentRepository.getSwitchPaymentData(
                details.switch.firstApartment().apartmentHeader.listingId,
                details.switch.lastApartment().apartmentHeader.listingId,
                details.switch.firstApartment().apartmentHeader.sx,
                details.switch.lastApartment().apartmentHeader.sx,
                details.switch.firstApartment().apartmentHeader.vid,
                details.switch.lastApartment().apartmentHeader.vid,
                details.switch.firstApartment().checkOut!!,
                item,
                details.listings.first().hostInfo.accountId,
                details.listings.last().hostInfo.accountId,
                if (promoState.value?.codeState == ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS)
                    promoState.value?.promoCode ?: ""
                else
                    ""
            )
        }, {
            it?.let {
                // Mark the applied promo code as invalid when no returned discount matches it
                val promoState1 = promoState.value
                if (promoState1?.codeState == ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS
                    && !it.discounts.any { discount ->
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

                paymentData.value = it
                val newTotalPrice = it.totalPriceUsd
                if (priceOnly)
                    totalPriceUsd = newTotalPrice
                else
                    sendAction(if (newTotalPrice == totalPriceUsd) {
                        BookingEvent.CreateTripEvent(item)
                    } else {
                        BookingEvent.ShowHouseRulesEvent
                    })
            }
        })
    }
}
