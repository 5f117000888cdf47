/*
 * Fits the bank form in ProfilePayoutAddBankFragment to a list of BankField values. Each layout's
 * visibility is set from whether its field is in the list, and the hint on the bank number
 * switches on IBAN. Only membership is tested, so order and duplicates in the list change nothing.
 */
package app.profile.payout

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment
import app.viewmodel.PayoutsViewModel
import views.setVisible as show

class PayoutFieldsVisibilityBinder(
    private val fragment: ProfilePayoutAddBankFragment
) : Function1<List<PayoutsViewModel.BankField>, Unit> {

    override fun invoke(fields: List<PayoutsViewModel.BankField>) {
        fragment.binding.apply {
            val hasIban = fields.contains(PayoutsViewModel.BankField.IBAN)
            // When IBAN is present the number field gets the IBAN hint; any other list, including
            // an empty one, gets the other hint.
            val iban = if (hasIban) {
                R.string.profile_payout_add_bank_field_bank_iban
            } else {
                R.string.profile_payout_add_bank_field_bank_other
            }
            payoutBankNumberLayout.setHint(iban)
            // One ADDRESS entry controls four layouts together: address, postal code, region and
            // city.
            val hasAddress = fields.contains(PayoutsViewModel.BankField.ADDRESS)
            payoutAddressLayout1.show(hasAddress)
            payoutPostalLayout.show(hasAddress)
            payoutRegionLayout.show(hasAddress)
            payoutCityLayout.show(hasAddress)
            payoutBankNameLayout.show(fields.contains(PayoutsViewModel.BankField.BANK_NAME))
            payoutInstitutionLayout.show(fields.contains(PayoutsViewModel.BankField.INSTITUTION))
            payoutBranchLayout.show(fields.contains(PayoutsViewModel.BankField.BRANCH_CODE))
            payoutSortLayout.show(fields.contains(PayoutsViewModel.BankField.SORT_CODE))
            payoutAbaLayout.show(fields.contains(PayoutsViewModel.BankField.ABA))
            payoutDepositTypeLayout.show(fields.contains(PayoutsViewModel.BankField.DEPOSIT))
            payoutAccountNameLayout.show(fields.contains(PayoutsViewModel.BankField.ACCOUNT_NAME))
            payoutBankSwiftLayout.show(fields.contains(PayoutsViewModel.BankField.SWIFT))
            payoutBankRoutingLayout.show(fields.contains(PayoutsViewModel.BankField.ROUTING))
            // PHONE toggles a whole group rather than a single layout.
            payoutPhoneGroup.show(fields.contains(PayoutsViewModel.BankField.PHONE))
        }
    }
}
