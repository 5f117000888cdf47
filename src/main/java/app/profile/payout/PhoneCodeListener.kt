/*
 * Receives a string and passes it to setPhone as the second argument, keeping the phone code
 * already stored in the bank account data as the first.
 */
package app.profile.payout

import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment
import navigation.getNavController

class PhoneCodeListener(
    private val fragment: ProfilePayoutAddBankFragment
) : Function1<String, Unit> {

    override fun invoke(number: String) {
        val phone = fragment.getNavController()?.currentBackStackEntry?.savedStateHandle?.get<String>("phone number")
        fragment.viewModel.setPhone(
            fragment.viewModel.payouts.value?.bankAccountData?.phoneCode,
            number
        )
    }
}
