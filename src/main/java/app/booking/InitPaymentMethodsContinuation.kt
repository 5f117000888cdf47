/*
 * Loads the user's saved payment methods through the view model's single-request helper and, on
 * success, rebuilds the card dropdown and may preselect a default card. The loader asks the
 * billing repository for a cursor page of payment methods. The handler keeps only the credit cards
 * and hands them to buildCardOptions. It then selects the default card if there is no current
 * card, or if the current card's number, expiry and CVC are all blank. Finally it starts a
 * user-profile load.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.calendar.state.makeBtnSingleRequestWithDefaults

internal class InitPaymentMethodsContinuation(
    private val viewModel: BookingViewModel,
    private val scope: CoroutineScope
) {
    suspend fun invokeSuspend() {
        viewModel.makeBtnSingleRequestWithDefaults(
            PaymentMethodsLoader(viewModel),
            PaymentMethodsResultHandler(viewModel, scope)
        )
    }

    private class PaymentMethodsLoader(
        private val viewModel: BookingViewModel
    ) : suspend () -> ResultWrapper<PagerResult> {
        override suspend fun invoke(): ResultWrapper<PagerResult> {
            return viewModel.billingRepository.getPaymentMethodsCursor(noRegistrationFlow = false)
        }
    }

    private class PaymentMethodsResultHandler(
        private val viewModel: BookingViewModel,
        private val scope: CoroutineScope
    ) : (PagerResult) -> Unit {
        override fun invoke(result: PagerResult) {
            // Items of any other type are dropped, so a page without cards gives an empty option
            // list and no default card.
            val items = result.items.filterIsInstance<CreditCard>()
            viewModel.buildCardOptions(items)

            val defaultCard = viewModel.findDefaultCard(items)
            val currentCard = viewModel.creditCard.getValue()
            val cardOptionLiveData = viewModel.selectedCardOption

            // Preselect the default card only while no card details have been entered
            if (currentCard != null &&
                currentCard.number.isBlank() &&
                currentCard.expirationDate.isBlank() &&
                currentCard.cvc.isBlank() &&
                defaultCard != null
            ) {
                cardOptionLiveData.setValue(BookingViewModel.toDropDownString(defaultCard))
            }

            // The null case needs its own check because the blank-field test above requires a
            // non-null card; in both cases nothing is selected when findDefaultCard returns null.
            if (currentCard == null && defaultCard != null) {
                cardOptionLiveData.setValue(BookingViewModel.toDropDownString(defaultCard))
            }

            // The profile load runs in viewModelScope, not the injected scope, and starts only
            // after any selection above has been set.
            viewModel.viewModelScope.launch { viewModel.getUserProfile() }
        }
    }
}
