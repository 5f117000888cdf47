/*
 * Mirrors the own-reason text field into the view model's ownReason value on every change, so
 * whatever reads it gets the full current text.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking;

import android.text.Editable;
import android.text.TextWatcher;

import app.booking.settings.PropertyRequestBookingViewModel;

public final class PropertyRequestOwnReasonTextWatcher implements TextWatcher {
	public final PropertyRequestBookingOwnReasonFragment fragment;

	@Override
	public final void afterTextChanged(final Editable editable) {
	}

	@Override
	public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
	}

	@Override
	public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
		// String.valueOf is given the CharSequence, so a cleared field stores an empty string
		// rather than null.
		this.fragment.ownReasonViewModel().ownReason.setValue(String.valueOf(charSequence));
	}

    public PropertyRequestOwnReasonTextWatcher(final PropertyRequestBookingOwnReasonFragment propertyRequestBookingOwnReasonFragment) {
        this.fragment = propertyRequestBookingOwnReasonFragment;
    }
}
