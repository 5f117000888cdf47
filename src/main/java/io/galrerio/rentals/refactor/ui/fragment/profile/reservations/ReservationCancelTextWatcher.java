package io.galrerio.rentals.refactor.ui.fragment.profile.reservations;

import android.text.Editable;
import android.text.TextWatcher;

public final class ReservationCancelTextWatcher implements TextWatcher {
    public final ReservationCancelFragment fragment;

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // cancelComment is overwritten on each edit, so it always holds the full current text.
        // Clearing the field leaves an empty string.
        this.fragment.getViewModel().setCancelComment(String.valueOf(charSequence));
    }

    public ReservationCancelTextWatcher(final ReservationCancelFragment reservationCancelFragment) {
        this.fragment = reservationCancelFragment;
    }
}
