/*
 * On invalidation, asks the activity hosting the profile security fragment to rebuild its options
 * menu.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile;

import app.ui.delegates.InvalidationCallback;

public final class ProfileSecurityMenuRefresher implements InvalidationCallback {
    public final ProfileSecurityFragment fragment;

    public ProfileSecurityMenuRefresher(final ProfileSecurityFragment profileSecurityFragment) {
        this.fragment = profileSecurityFragment;
    }

    @Override
    public final void onInvalidate() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this fires.
        this.fragment.requireActivity().invalidateOptionsMenu();
    }
}
