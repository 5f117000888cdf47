/*
 * Pushes each emitted list into the amenities fragment's delegating adapter, replacing the items
 * it showed before.
 */
package io.galrerio.rentals.refactor.ui.fragment.host;

import androidx.lifecycle.Observer;

import callbacks.DelegatingAdapter;

import java.util.List;

public final class ListResultObserver implements Observer {
    public final HostAmenitiesFragment fragment;

    /**
     * The value is cast to a raw List, so a value of another type fails with ClassCastException.
     */
    @Override
    public final void onChanged(final Object o) {
        ((DelegatingAdapter)this.fragment.adapter.getValue()).setItems((List)o);
    }

    public ListResultObserver(final HostAmenitiesFragment hostAmenitiesFragment) {
        this.fragment = hostAmenitiesFragment;
    }
}
