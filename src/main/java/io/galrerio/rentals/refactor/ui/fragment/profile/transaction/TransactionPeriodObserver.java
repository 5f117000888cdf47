/*
 * Applies an emitted date period to the transaction history: a non-null period becomes the view
 * model's selected period and a reload is requested, then the "update" key is removed from the
 * current back stack entry's saved state.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import viewmodel.TransactionHistoryViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod;

public final class TransactionPeriodObserver implements Observer {
    public final TransactionHistoryFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final DatePeriod datePeriod = (DatePeriod) o;
        if (datePeriod != null) {
            final TransactionHistoryViewModel viewModel = this.fragment.getViewModel();
            // selectedPeriod is set before loadTransactions is called, so the reload can read the
            // new period.
            viewModel.selectedPeriod = datePeriod;
            viewModel.loadTransactions(true);
        }
        // Removing the "update" entry runs whether or not a period arrived; each null check stops
        // the chain quietly when there is no controller, entry or handle.
        final NavController navController = this.fragment.getNavController();
        if (navController != null) {
            final NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
            if (backStackEntry != null) {
                final SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    savedStateHandle.remove("update");
                }
            }
        }
    }

    public TransactionPeriodObserver(final TransactionHistoryFragment transactionHistoryFragment) {
        this.fragment = transactionHistoryFragment;
    }
}
