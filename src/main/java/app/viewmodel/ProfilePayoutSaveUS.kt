/*
 * Submits the current payouts value through billingRepository.createPayoutMethodUS with
 * makeBtnSingleRequestWithDefaults. On success it sets the actions to NoErrorState, and errors go
 * to the view model. A null payouts value sends nothing.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ErrorActionState
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by ProfilePayoutAddBankViewModel.savePaymentUS
class ProfilePayoutSaveUS(
    private val viewModel: PayoutsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.payouts.value?.let {
            viewModel.makeBtnSingleRequestWithDefaults(
                { viewModel.billingRepository.createPayoutMethodUS(it) },
                { viewModel.actions.value = ErrorActionState.NoErrorState },
                onErrorState = viewModel
            )
        }
    }
}
