/*
 * Submits the current payouts data as a Canada payout method through
 * makeBtnSingleRequestWithDefaults, with the view model as the request tag.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults

internal class SavePaymentCanadaCoroutine(private val viewModel: PayoutsViewModel) {
  suspend operator fun invoke() {
    // While payouts holds no value, no request is made.
    viewModel.payouts.value?.let { data ->
      viewModel.makeBtnSingleRequestWithDefaults(
        block = SavePaymentCanadaInner(viewModel, data),
        onSuccess = SavePaymentCanadaOnSuccess(viewModel),
        requestTag = viewModel
      )
    }
  }
}
