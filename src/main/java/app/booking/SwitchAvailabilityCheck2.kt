/*
 * Loads payment data for a two-apartment switch and stores it in the price view model's switch
 * state. It first sets the pager to Loading. Then, if switchState holds a value, it requests
 * payment data using the first and last apartments, their hosts, and the first apartment's
 * check-out date. If the response is non-null, an applied promo code is checked against the
 * returned discounts and flagged as an error when none matches. The payment data is then copied
 * into the switch state. When switchState is null, no request is made.
 */
package app.booking

import app.booking.PromoCodeViewModel as BreakdownPriceViewModel
import app.calendar.state.makeBtnSingleRequestWithDefaults

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023.PromoCodeState

internal class SwitchAvailabilityCheck(
    private val viewModel: BreakdownPriceViewModel,
    private val header: TopSearchHeaderItem
) {

    suspend fun checkAvailability() {


        viewModel.state.value = PagerState.Loading
        viewModel.switchState.value?.let { switchDetailItem ->
            viewModel.makeBtnSingleRequestWithDefaults({ //Request
                // The header always carries the current promo code. The promoCode argument carries
                // it only in STATE_SUCCESS and is an empty string otherwise. The first apartment's
                // checkOut must be non-null, or the !! throws.
                viewModel.apartmentRepository.getSwitchPaymentData(
                    listingId1 = switchDetailItem.switch.firstApartment().apartmentHeader.listingId,
                    listingId2 = switchDetailItem.switch.lastApartment().apartmentHeader.listingId,
                    sx1 = switchDetailItem.switch.firstApartment().apartmentHeader.sx,
                    sx2 = switchDetailItem.switch.lastApartment().apartmentHeader.sx,
                    vid1 = switchDetailItem.switch.firstApartment().apartmentHeader.vid,
                    vid2 = switchDetailItem.switch.lastApartment().apartmentHeader.vid,
                    date = switchDetailItem.switch.firstApartment().checkOut!!,
                    topSearchItem = header.copy(promoCode = viewModel.promoCodeState.value?.promoCode),
                    hostId1 = switchDetailItem.listings.first().hostInfo.accountId,
                    hostId2 = switchDetailItem.listings.last().hostInfo.accountId,
                    promoCode = if(viewModel.promoCodeState.value?.codeState == PromoCodeState.STATE_SUCCESS) viewModel.promoCodeState.value?.promoCode ?: "" else ""
                )


            }, { switchPaymentData ->

                switchPaymentData?.apply {

                    //check if promo code still available
                    with(viewModel.promoCodeState) {
                        if (value?.codeState == PromoCodeState.STATE_SUCCESS) {
                            // Unlike the apartment check, an empty discount list means no match,
                            // so an applied code is flagged as an error.
                            val isAvaiblePromoCode = discounts.any { discount ->
                                discount.promocode.equals(
                                    other = value!!.promoCode,
                                    ignoreCase = true
                                )
                            }

                            if(!isAvaiblePromoCode) {
                                value?.let {
                                    value = it.withCodeState(PromoCodeState.STATE_ERROR_CORRECT_CODE
                                    )
                                }
                            }
                        }
                    }

                    // This line runs only for a non-null response, so a null response leaves
                    // switchState as it was.
                    viewModel.switchState.value =
                        switchDetailItem.copy(payment = switchPaymentData)

                }

            },
                progressProvider = viewModel
            )
        }


    }
}
