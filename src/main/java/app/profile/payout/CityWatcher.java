/*
 * Copies each edit of the city field into the payouts data in the fragment's view model, then
 * notifies the view model. Only onTextChanged acts; the before and after callbacks do nothing.
 */
package app.profile.payout;

import android.text.Editable;
import android.text.TextWatcher;

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData;
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment;

import app.viewmodel.PayoutsViewModel;

public final class CityWatcher implements TextWatcher {

    public final ProfilePayoutAddBankFragment fragment;

    public CityWatcher(ProfilePayoutAddBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence value, int start, int before, int count) {
        int unused = ProfilePayoutAddBankFragment.defaultPosition;
        PayoutsViewModel viewModel = this.fragment.getViewModel();
        String city = String.valueOf(value);

        // When the view model has no payouts value yet, the city text is lost for this edit.
        PayoutsData data = viewModel.getPayouts().getValue();
        if (data != null) {
            data.setCity(city);
        }
        // Fires even when nothing was stored, so the view model sees each edit.
        viewModel.onPayoutsDataChanged();
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence value, int start, int count, int after) {}

}
