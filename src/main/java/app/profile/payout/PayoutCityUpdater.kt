/*
 * Callback that stores a picked city in the payout form. It replaces payoutsData with a copy
 * holding the new city item, and a null payoutsData stays null.
 */
package app.profile.payout

import io.galrerio.rentals.refactor.data.profile.payment.CityItem
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment

class PayoutCityUpdater(private val fragment: ProfilePayoutAddPayoutFragment) : (CityItem) -> Unit {
    override fun invoke(it: CityItem) {
        val viewModel = fragment.viewModel

        viewModel.payoutsData.value = viewModel.payoutsData.value?.copy(
            cityItem = it
        )
    }
}
