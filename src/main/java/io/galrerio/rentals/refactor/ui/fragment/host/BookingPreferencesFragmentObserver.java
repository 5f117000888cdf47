/*
 * Feeds the booking preferences fragment's delegating adapter from an observed pager state, where
 * only a data-list state carries items to show.
 */
package io.galrerio.rentals.refactor.ui.fragment.host;

import androidx.lifecycle.Observer;

import app.calendar.state.PagerState;
import callbacks.DelegatingAdapter;

public final class BookingPreferencesFragmentObserver implements Observer {
    public final BookingPreferencesFragment fragment;

	@Override
	public final void onChanged(final Object o) {
		final PagerState pagerState = (PagerState)o;
		// Any other pager state leaves the adapter's current items untouched.
		if (pagerState instanceof PagerState.DataList) {
			((DelegatingAdapter)this.fragment.adapter.getValue()).setItems(((PagerState.DataList)pagerState).getItems());
		}
	}

    public BookingPreferencesFragmentObserver(final BookingPreferencesFragment bookingPreferencesFragment) {
        this.fragment = bookingPreferencesFragment;
    }
}
