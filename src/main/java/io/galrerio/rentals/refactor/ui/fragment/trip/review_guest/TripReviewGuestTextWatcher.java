/*
 * Copies each edit of the private comment field into the privateComment field of the review
 * message fragment's view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_guest;

import android.text.Editable;

import app.calendar.util.TextChangeWatcher;

public final class TripReviewGuestTextWatcher implements TextChangeWatcher {
    public final TripReviewMessageFragment fragment;

    /**
     * Only onTextChanged acts, and it sets a plain field, so nothing else is told about the change
     * until something reads privateComment.
     */
    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // privateComment is replaced on each edit with the full current text; clearing the field
        // leaves an empty string.
        this.fragment.getViewModel().privateComment = String.valueOf(charSequence);
    }

    public TripReviewGuestTextWatcher(final TripReviewMessageFragment tripReviewMessageFragment) {
        this.fragment = tripReviewMessageFragment;
    }
}
