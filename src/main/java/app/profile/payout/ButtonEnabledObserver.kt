/*
 * Copies each boolean it receives into the enabled state of the bank fragment's save button.
 */
package app.profile.payout

import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment

class ButtonEnabledObserver(
    private val fragment: ProfilePayoutAddBankFragment
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        fragment.binding.payoutSaveButton.isEnabled = enabled
    }
}
