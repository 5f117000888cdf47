/*
 * Callback for a picked state. It swaps payoutsData for a copy that holds the new state, so
 * observers receive a new value, while a null payoutsData stays null.
 */
package app.profile.payout

import io.galrerio.rentals.refactor.data.profile.payment.StateItem
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment

class PayoutStateUpdater(private val fragment: ProfilePayoutAddPayoutFragment) : (StateItem) -> Unit {
    override fun invoke(it: StateItem) {
        val viewModel = fragment.viewModel

        // Picking a new state clears the selected city
        viewModel.payoutsData.value = viewModel.payoutsData.value?.copy(
            state = it,
            cityItem = null
        )
    }
}
