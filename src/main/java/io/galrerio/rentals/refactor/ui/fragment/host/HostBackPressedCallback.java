/*
 * Routes the system back press to the host-place fragment's own back navigation.
 */
package io.galrerio.rentals.refactor.ui.fragment.host;

import androidx.activity.OnBackPressedCallback;

public final class HostBackPressedCallback extends OnBackPressedCallback {
    public final BaseHostPlaceFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        this.fragment.navigateBack();
    }

    public HostBackPressedCallback(final BaseHostPlaceFragment baseHostPlaceFragment) {
        // Passing true enables the callback from the start, so it takes back presses as soon as it
        // is registered.
        super(true);
        this.fragment = baseHostPlaceFragment;
    }
}
