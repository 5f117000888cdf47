/*
 * Receives a string and passes it to the bank fragment view model's setPhone as the first
 * argument, pairing it with the bank account number currently held in payouts.
 */
package app.profile.payout

import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment
import navigation.getNavController

class AccountNumberListener(
    private val fragment: ProfilePayoutAddBankFragment
) : Function1<String, Unit> {

    override fun invoke(phoneCode: String) {
        val phone = fragment.getNavController()?.currentBackStackEntry?.savedStateHandle?.get<String>("phone country")
        fragment.viewModel.setPhone(phoneCode, fragment.viewModel.payouts.value?.bankAccountData?.number)
    }
}
