/*
 * Copies each edit of the SWIFT field into the bank account part of the payouts data in the
 * fragment's view model, then notifies the view model. Only onTextChanged does work; the other two
 * callbacks are empty.
 */
package app.profile.payout;

import android.text.Editable;
import android.text.TextWatcher;

import io.galrerio.rentals.refactor.data.profile.billing.BankAccountData;
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData;
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment;

import app.viewmodel.PayoutsViewModel;

public final class BankSwiftWatcher implements TextWatcher {

    public final ProfilePayoutAddBankFragment fragment;

    public BankSwiftWatcher(ProfilePayoutAddBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence value, int start, int before, int count) {
        int unused = ProfilePayoutAddBankFragment.defaultPosition;
        PayoutsViewModel viewModel = this.fragment.getViewModel();
        String swift = String.valueOf(value);

        // Storing the value needs both the payouts value and its bank account data. A missing
        // level makes the store a no-op instead of a crash.
        PayoutsData data = viewModel.getPayouts().getValue();
        BankAccountData bankAccountData;
        if (data != null) {
            bankAccountData = data.getBankAccountData();
        } else {
            bankAccountData = null;
        }
        if (bankAccountData != null) {
            bankAccountData.setSwift(swift);
        }
        // Always reached, so the view model is notified after every edit, stored or not.
        viewModel.onPayoutsDataChanged();
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence value, int start, int count, int after) {}

}
