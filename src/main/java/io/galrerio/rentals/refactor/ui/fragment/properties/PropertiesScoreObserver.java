/*
 * Seeds the listing held by the fragment's getNavController2 object with an emitted host listing,
 * but only while that object's listing live data has no value.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties;

import androidx.lifecycle.Observer;

import app.viewmodel.HostLandingViewModel;

import io.galrerio.rentals.refactor.data.host.HostListingData;

public final class PropertiesScoreObserver implements Observer {
    public final PropertiesScoreFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final HostListingData hostListingData = (HostListingData)o;
        // A non-null current value makes this observer skip, so the listing already there is left
        // as it is.
        if (this.fragment.getNavController2().getListingLiveData().getValue() == null) {
            this.fragment.getNavController2().setHostListing(hostListingData, null, null, false);
        }
    }

    public PropertiesScoreObserver(final PropertiesScoreFragment propertiesScoreFragment) {
        this.fragment = propertiesScoreFragment;
    }
}
