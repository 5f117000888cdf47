/*
 * Replaces the items of the how-far bottom sheet's delegating adapter with each list the observed
 * data emits.
 */
package io.galrerio.rentals.refactor.ui.fragment.host;

import androidx.lifecycle.Observer;

import callbacks.DelegatingAdapter;

import java.util.List;

public final class BookingPreferencesHowFarObserver implements Observer {
	public final BookingPreferencesHowFarBottomFragment fragment;

	/**
	 * The emitted value is cast to a raw List, so a value of any other type fails with
	 * ClassCastException.
	 */
	@Override
	public final void onChanged(final Object o) {
		((DelegatingAdapter)this.fragment.adapter.getValue()).setItems((List)o);
	}

    public BookingPreferencesHowFarObserver(final BookingPreferencesHowFarBottomFragment bookingPreferencesHowFarBottomFragment) {
        this.fragment = bookingPreferencesHowFarBottomFragment;
    }
}
