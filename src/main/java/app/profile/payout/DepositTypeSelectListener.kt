/*
 * Handles a tap in the deposit type menu. It stores the tapped label, revalidates the form and
 * closes the menu.
 */
package app.profile.payout

import callbacks.TextMenuAdapter
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment

class DepositTypeSelectListener(
    private val fragment: ProfilePayoutAddBankFragment
) : TextMenuAdapter.OnItemClickListener {

    override fun onItemClick(pos: Int) {
        fragment.viewModel.apply {
            // pos indexes listDepositTypes directly, so it must lie within that list's range.
            val fieldLabel = fragment.getString(listDepositTypes[pos])
            // With no payouts value nothing is stored, but validation and dismissal still run.
            payouts.value?.let { session ->
                payouts.value =
                    session.copy(bankAccountData = session.bankAccountData.copy(depositType = fieldLabel))
            }
            validateForm()
        }
        fragment.toolbarHelper.dismiss()
    }
}
