/*
 * Request block that sends the payouts data captured at construction to
 * billingRepository.createPayoutMethodGB and returns its wrapped result.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

internal class SavePaymentGbInner(
  private val viewModel: PayoutsViewModel,
  private val data: PayoutsData
) : suspend () -> ResultWrapper<PayoutsData> {
  override suspend operator fun invoke() =
    viewModel.billingRepository.createPayoutMethodGB(data)
}
