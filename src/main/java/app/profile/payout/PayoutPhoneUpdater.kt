/*
 * Copies the phone country code and the phone number from edited account data into the payout
 * form's bank account data. It publishes a new payoutsData copy instead of changing the old
 * object.
 */
package app.profile.payout

import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment

class PayoutPhoneUpdater(private val fragment: ProfilePayoutAddPayoutFragment) : (ProfileAccountEditData) -> Unit {
    override fun invoke(it: ProfileAccountEditData) {
        val viewModel = fragment.viewModel
        val phoneCode = it.phone_country
        val phoneNumber = it.phone_number

        // If payoutsData is null, or its bankAccountData is null, the chain yields null.
        // payoutsData is then set to null, which discards whatever form data it held.
        viewModel.payoutsData.value = viewModel.payoutsData.value?.let { data ->
            data.bankAccountData?.let { bankAccount ->
                viewModel.payoutsData.value?.copy(
                    bankAccountData = bankAccount.copy(
                        phoneCode = phoneCode,
                        phoneNumber = phoneNumber,
                    )
                )
            }
        }
    }
}
