/*
 * Submits the view model's current payouts value as a payout method through
 * billingRepository.createPayoutMethod, using makeBtnSingleRequestWithDefaults. On success it
 * clears the action error state, and the view model itself is passed as the error handler.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ErrorActionState
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by ProfilePayoutAddBankViewModel.savePaymentOtherCountry
class ProfilePayoutSaveOtherCountry(
    private val viewModel: PayoutsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null payouts value sends nothing.
        viewModel.payouts.value?.let {
            viewModel.makeBtnSingleRequestWithDefaults(
                { viewModel.billingRepository.createPayoutMethod(it) },
                { viewModel.actions.value = ErrorActionState.NoErrorState },
                onErrorState = viewModel
            )
        }
    }
}
