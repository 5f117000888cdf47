/*
 * Asks billingRepository to make the given payout the default and passes along the view model's
 * current items. The returned list then replaces the pager state as a DataList.
 */
package app.viewmodel

import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

class SetDefaultPayoutCoroutine(
    private val viewModel: ProfilePayoutViewModel,
    private val payoutsData: PayoutsData
) {

    suspend operator fun invoke() = viewModel.postActionResultSilently(
        viewModel.billingRepository.setDefaultPayout(
            payoutsData,
            viewModel.items
        ),
        { SetDefaultPayoutResultHandler(viewModel).invoke(it) }
    )

    class SetDefaultPayoutResultHandler(private val viewModel: ProfilePayoutViewModel) {

        operator fun invoke(it: List<AdapterEntity>) {
            // The whole shown list is swapped for the returned one rather than edited item by
            // item.
            viewModel.state.setValue(PagerState.DataList(it))
        }
    }
}
