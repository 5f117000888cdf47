/*
 * Re-fetches apartment details for the listing currently held by the price view model and writes
 * the result back into its state. The payment button is disabled before the request and enabled
 * again only when the new details include payment data. The request reads the current header
 * identifiers with !!, so apartmentState must already hold a value. After a successful response,
 * an applied promo code is checked against the returned discounts and marked as an error if none
 * matches it.
 */
package app.booking

import app.booking.PromoCodeViewModel as BreakdownPriceViewModel

import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023.PromoCodeState

internal class ApartmentAvailabilityCheck(
    private val viewModel: BreakdownPriceViewModel,
    private val header: TopSearchHeaderItem,
    private val useCache: Boolean
) {

    suspend fun checkAvailability() {

        viewModel.paymentMethodState.value = ButtonState.DISABLED
        // The promo code is copied into the search header only when its state is STATE_SUCCESS;
        // otherwise the given header is sent unchanged, and useCache is passed through as isCheck.
        val headerItem = viewModel.apartmentRepository.getApartmentDetails(
            id = viewModel.apartmentState.value!!.apartmentHeader.listingId,
            sx = viewModel.apartmentState.value!!.apartmentHeader.sx,
            rid = viewModel.apartmentState.value!!.apartmentHeader.rid,
            vid = viewModel.apartmentState.value!!.apartmentHeader.vid,
            topSearchItem = if(viewModel.promoCodeState.value?.codeState == PromoCodeState.STATE_SUCCESS) header.copy(promoCode = viewModel.promoCodeState.value?.promoCode) else header,
            isCheck = useCache
        )

        viewModel.makeFlowSingleRequest(headerItem,
            {
                viewModel.paymentMethodState.value = if(it.apartmentDetailsData.payment != null) ButtonState.ENABLED else ButtonState.DISABLED

                viewModel.apartmentState.value = it.apartmentDetailsData
                viewModel.state.value = PagerState.DataList(it.items)
                
                // If payment or its discounts are null, the ?: true treats the applied code as
                // still valid. Matching ignores case, so "SUMMER" and "summer" count as the same
                // code.
                with(viewModel.promoCodeState) {
                    if (value?.codeState == PromoCodeState.STATE_SUCCESS) {
                        //check if promo code still available

                        val isAvaiblePromoCode = it.apartmentDetailsData.payment?.discounts?.any {
                            it.promocode.equals(other = value!!.promoCode, ignoreCase = true)
                        } ?: true

                        if(!isAvaiblePromoCode) {
                            value?.let {
                                // Only an applied code that no returned discount matches is moved
                                // to the error state.
                                value = it.withCodeState(PromoCodeState.STATE_ERROR_CORRECT_CODE
                                )
                            }
                        }
                    }
                }

            }, {
                // On failure the pager shows the error, and the payment button stays disabled from
                // the start of this method.
                viewModel.state.value = PagerState.ErrorState(it)
            }, viewModel
        )
    }
}
