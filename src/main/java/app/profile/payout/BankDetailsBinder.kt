/*
 * Copies one PayoutsData snapshot into the bank form of ProfilePayoutAddBankFragment. The phone
 * button's label is chosen by whether a full phone number exists, and then every text input is
 * overwritten from the bank account data and the address fields, so each call replaces whatever
 * the user had typed.
 */
package app.profile.payout

import com.karta.R
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment

class BankDetailsBinder(
    private val fragment: ProfilePayoutAddBankFragment
) : Function1<PayoutsData, Unit> {

    override fun invoke(data: PayoutsData) {
        // An empty string counts the same as null, so a blank fullNumber gets the add label and
        // any non-empty one gets the edit label.
        val buttonText = if (data.bankAccountData.fullNumber.isNullOrEmpty()) {
            R.string.profile_edit_phone_add
        } else {
            R.string.profile_edit_phone_edit
        }
        fragment.binding.apply {
            payoutPhoneButton.text = fragment.getString(buttonText)
            payoutBankNumberInput.setText(data.bankAccountData.number)
            payoutAccountNameInput.setText(data.bankAccountData.name)
            payoutBankNameInput.setText(data.bankAccountData.bank)
            payoutBankSwiftInput.setText(data.bankAccountData.swift)
            payoutPhoneInput.setText(data.bankAccountData.fullNumber)
            payoutBankRoutingInput.setText(data.bankAccountData.routing)
            payoutInstitutionInput.setText(data.bankAccountData.institution)
            payoutBranchInput.setText(data.bankAccountData.branchCode)
            payoutSortInput.setText(data.bankAccountData.sortCode)
            payoutAbaInput.setText(data.bankAccountData.aba)
            payoutDepositTypeInput.setText(data.bankAccountData.depositType)
            // Address, postal code, region and city come from PayoutsData itself rather than from
            // bankAccountData.
            payoutAddressInput.setText(data.addressLine)
            payoutPostalInput.setText(data.postalCode)
            payoutRegionInput.setText(data.region)
            payoutCityInput.setText(data.city)
        }
    }
}
