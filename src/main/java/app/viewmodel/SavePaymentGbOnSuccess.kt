/*
 * On success, discards the returned payout data and posts NoErrorState to the view model's
 * actions.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import app.calendar.state.ErrorActionState

internal class SavePaymentGbOnSuccess(private val viewModel: PayoutsViewModel) : (PayoutsData) -> Unit {
  override operator fun invoke(data: PayoutsData) {
    viewModel.actions.postValue(ErrorActionState.NoErrorState)
  }
}
