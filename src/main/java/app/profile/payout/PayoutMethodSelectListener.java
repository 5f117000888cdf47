/*
 * Handles a tap on a row of the payout method menu. It stores the chosen method in the view model
 * and then closes the menu through the fragment's toolbar helper.
 */
package app.profile.payout;

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsMethodData;
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment;

import callbacks.IconMenuAdapter;

public final class PayoutMethodSelectListener implements IconMenuAdapter.OnItemClickListener {

    public final ProfilePayoutAddPayoutFragment fragment;

    public PayoutMethodSelectListener(ProfilePayoutAddPayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        int unused = ProfilePayoutAddPayoutFragment.defaultPosition;
        ProfilePayoutAddPayoutFragment fragment = this.fragment;
        // The tapped position indexes resultState directly, and the entry there is cast to
        // PayoutsMethodData. The menu rows and resultState must therefore stay in the same order.
        fragment.getViewModel().selectPayoutMethod((PayoutsMethodData)fragment.getViewModel().resultState.get(position));
        // Runs after the selection has been stored, so the menu closes only once the method is
        // set.
        fragment.getToolbarHelper().dismiss();
    }

}
