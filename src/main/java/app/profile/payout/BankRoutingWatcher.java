/*
 * Copies each edit of the routing field into the bank account part of the payouts data in the
 * fragment's view model, then notifies the view model. Only onTextChanged acts; the before and
 * after callbacks are empty.
 */
package app.profile.payout;

import android.text.Editable;
import android.text.TextWatcher;

import io.galrerio.rentals.refactor.data.profile.billing.BankAccountData;
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData;
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment;

import app.viewmodel.PayoutsViewModel;

public final class BankRoutingWatcher implements TextWatcher {

    public final ProfilePayoutAddBankFragment fragment;

    public BankRoutingWatcher(ProfilePayoutAddBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence value, int start, int before, int count) {
        int unused = ProfilePayoutAddBankFragment.defaultPosition;
        PayoutsViewModel viewModel = this.fragment.getViewModel();
        String routing = String.valueOf(value);

        // Storing the routing value needs both the payouts value and its bank account data. If
        // either is null, the text is discarded quietly.
        PayoutsData data = viewModel.getPayouts().getValue();
        BankAccountData bankAccountData;
        if (data != null) {
            bankAccountData = data.getBankAccountData();
        } else {
            bankAccountData = null;
        }
        if (bankAccountData != null) {
            bankAccountData.setRouting(routing);
        }
        // Called unconditionally, so the view model hears about edits even when nothing was
        // stored.
        viewModel.onPayoutsDataChanged();
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence value, int start, int count, int after) {}

}
