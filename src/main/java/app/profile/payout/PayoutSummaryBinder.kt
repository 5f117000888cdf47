/*
 * Writes the country name and method name into the payout form, and enables the next button only
 * while the view model's hasValidPayouts returns true.
 */
package app.profile.payout

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment

class PayoutSummaryBinder(
    private val fragment: ProfilePayoutAddPayoutFragment
) : Function1<PayoutsData, Unit> {

    override fun invoke(data: PayoutsData) {
        fragment.binding.apply {
            // A null country shows as an empty field.
            payoutCountryInput.setText(data.country?.name.orEmpty())
            payoutMethodInput.setText(data.methodName)
            payoutNextButton.isEnabled = fragment.viewModel
                .hasValidPayouts()
        }
    }
}
