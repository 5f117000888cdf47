/*
 * Request block that sends the payouts data captured at construction to
 * billingRepository.createPayoutMethodCA and returns its wrapped PayoutsData result.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

internal class SavePaymentCanadaInner(
  private val viewModel: PayoutsViewModel,
  private val data: PayoutsData
) : suspend () -> ResultWrapper<PayoutsData> {
  override suspend operator fun invoke() =
    viewModel.billingRepository.createPayoutMethodCA(data)
}
