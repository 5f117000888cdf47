/*
 * Routes the system back press to the method sync fragment's own back navigation.
 */
package io.galrerio.rentals.refactor.ui.fragment.host;

import androidx.activity.OnBackPressedCallback;

public final class MethodSyncBackCallback extends OnBackPressedCallback {
    public final MethodSyncFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        this.fragment.navigateBack();
    }

    public MethodSyncBackCallback(final MethodSyncFragment methodSyncFragment) {
        // Passing true enables the callback from the start, so it takes back presses as soon as it
        // is registered.
        super(true);
        this.fragment = methodSyncFragment;
    }
}
