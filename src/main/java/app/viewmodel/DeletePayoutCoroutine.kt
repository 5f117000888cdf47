/*
 * Deletes one payout through the view model's billing repository, passing the current items, and
 * on success replaces the pager state with the returned data list.
 */
package app.viewmodel

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

class DeletePayoutCoroutine(
    private val viewModel: ProfilePayoutViewModel,
    private val payout: PayoutsData
) {
    suspend operator fun invoke() = viewModel.run {
        val selectedItems = items
        postActionResultSilently(billingRepository.deletePayout(payout, selectedItems)) {
            state.setValue(PagerState.DataList(it))
        }
    }
}
