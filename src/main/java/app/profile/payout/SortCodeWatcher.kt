/*
 * Watches the sort code field of the bank form. Each edit stores the text as sortCode on the
 * current bank account data, revalidates the form and clears the error on fifteenthLayout.
 */
package app.profile.payout

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment

class SortCodeWatcher(private val fragment: ProfilePayoutAddBankFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = fragment.viewModel
        val text = s.toString()

        // The object is changed in place and payouts itself is not reassigned. A null payouts or
        // bankAccountData drops the text, but validation still runs.
        viewModel.payouts.value?.bankAccountData?.apply {
            sortCode = text
        }

        viewModel.validateForm()
        fragment.binding.fifteenthLayout.error = ""
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
